/*
 * Looks up the five child views of one file-assist list row in the given source and stores each,
 * cast to its widget type, in the matching field of the row holder; unbind sets the same five
 * fields back to null.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class FileAssistListView$MAdapter$ViewHolder$$ViewBinder<T extends FileAssistListView$MAdapter$ViewHolder>
  implements ButterKnife.ViewBinder<T>
{

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Each lookup fails with an error naming the field when the row layout lacks that id, so every
    // id used here must exist in the inflated row layout.
    View titleView = (View)finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = ((TextView)finder.castView(titleView, R.id.title, "field 'title'"));
    View timestampView = (View)finder.findRequiredView(source, R.id.timestamp, "field 'timestamp'");
    target.timestamp = ((TextView)finder.castView(timestampView, R.id.timestamp, "field 'timestamp'"));
    View contentView = (View)finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = ((FrameLayout)finder.castView(contentView, R.id.content, "field 'content'"));
    View descrView = (View)finder.findRequiredView(source, R.id.descr, "field 'descr'");
    target.descr = ((TextView)finder.castView(descrView, R.id.descr, "field 'descr'"));
    View imageView = (View)finder.findRequiredView(source, R.id.imageview, "field 'imageview'");
    target.imageview = ((ImageView)finder.castView(imageView, R.id.imageview, "field 'imageview'"));
  }

  @Override
  public void unbind(T target)
  {
    target.title = null;
    target.timestamp = null;
    target.content = null;
    target.descr = null;
    target.imageview = null;
  }
}

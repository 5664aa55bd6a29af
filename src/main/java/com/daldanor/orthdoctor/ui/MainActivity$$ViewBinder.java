/*
 * Finds the toolbar, the path container and the title text view in the activity's layout and
 * stores each, cast to its type, in the activity's fields; unbind sets all three back to null. The
 * container must be a PathContainerView, since the cast fails otherwise.
 */
package com.daldanor.orthdoctor.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

import flow.path.PathContainerView;

public class MainActivity$$ViewBinder<T extends MainActivity>
  implements ButterKnife.ViewBinder<T>
{

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View toolbarView = (View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = ((Toolbar)finder.castView(toolbarView, R.id.toolbar, "field 'toolbar'"));
    View containerView = (View)finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = ((PathContainerView)finder.castView(containerView, R.id.container, "field 'container'"));
    View titleView = (View)finder.findRequiredView(source, R.id.action_bar_title, "field 'title'");
    target.title = ((TextView)finder.castView(titleView, R.id.action_bar_title, "field 'title'"));
  }

  @Override
  public void unbind(T target)
  {
    target.toolbar = null;
    target.container = null;
    target.title = null;
  }
}

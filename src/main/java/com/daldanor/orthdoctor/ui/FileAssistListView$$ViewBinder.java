/*
 * Wires the list of a FileAssistListView: it finds the required listView child, stores it in the
 * target, and installs a long-press listener that receives the binder and the target. Unbind
 * clears only the field and leaves the listener attached.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.daldanor.orthdoctor.R;

public class FileAssistListView$$ViewBinder<T extends FileAssistListView>
  implements ButterKnife.ViewBinder<T>
{

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.listView, "field 'listView' and method 'itemLongClick'");
    target.listView = ((ListView)finder.castView(view, R.id.listView, "field 'listView'"));
    ((AdapterView)view).setOnItemLongClickListener(new FileAssistItemLongClickListener(this, target));
  }

  @Override
  public void unbind(T target)
  {
    target.listView = null;
  }
}

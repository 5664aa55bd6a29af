/*
 * Binds SystemMsgListView's list view by id, failing with the quoted description when it is
 * missing; unbind nulls the field.
 */
package com.daldanor.orthdoctor.ui;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

public class SystemMsgListView$$ViewBinder<T extends SystemMsgListView> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    target.listView = finder.castView(finder.findRequiredView(source,R.id.listView,"field 'listView'"),R.id.listView,"field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
  }
}

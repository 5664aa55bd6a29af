/*
 * Assigns the list dialog's ListView and cancel button from source to the target and routes cancel
 * clicks to onCancelClicked. unbind clears both fields.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.daldanor.orthdoctor.R;

public class MyDialog$$ViewBinder<T extends MyDialog> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The list is bound as a field only; its item clicks are set later by MyDialog.setItems.
    view = finder.findRequiredView(source, R.id.dialog_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.dialog_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'cancel' and method 'onCancelClicked'");
    target.cancel = finder.castView(view, R.id.btn_cancel, "field 'cancel'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.cancel = null;
  }
}

/*
 * Debounced click listener built by MyDialog's view binder; each click that passes the debounce is
 * forwarded to the dialog's onCancelClicked.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MyDialogCancelClickListener extends DebouncingOnClickListener {
    final MyDialog$$ViewBinder binder;
    private final MyDialog target;

    MyDialogCancelClickListener(MyDialog$$ViewBinder binder, MyDialog target) {
      this.binder = binder;
      this.target = target;
    }

    @Override
    public final void doClick(View p0) {
      target.onCancelClicked();
    }
}

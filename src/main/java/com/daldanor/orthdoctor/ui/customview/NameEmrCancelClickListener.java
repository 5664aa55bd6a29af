/*
 * Debounced click listener built by the name/EMR edit dialog's view binder; each click that passes
 * the debounce goes to that dialog's onCancelClicked.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class NameEmrCancelClickListener extends DebouncingOnClickListener {
    final NameAndEmrNoEditedDialog$$ViewBinder binder;
    private final NameAndEmrNoEditedDialog target;

    NameEmrCancelClickListener(NameAndEmrNoEditedDialog$$ViewBinder binder, NameAndEmrNoEditedDialog target) {
      this.binder = binder;
      this.target = target;
    }

    @Override
    public final void doClick(View p0) {
      target.onCancelClicked();
    }
}

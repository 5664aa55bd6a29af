/*
 * Forwards debounced cancel taps in EmrRemarkEditedDialog to onCancelClicked; taps that arrive
 * before the debounce resets are dropped, and the tapped view is not passed on.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EmrRemarkEditedDialogCancelListener extends DebouncingOnClickListener {
  final EmrRemarkEditedDialog$$ViewBinder binder;
  private final EmrRemarkEditedDialog dialog;

  EmrRemarkEditedDialogCancelListener(EmrRemarkEditedDialog$$ViewBinder binder, EmrRemarkEditedDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onCancelClicked();
  }
}

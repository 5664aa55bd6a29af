/*
 * Forwards debounced save taps in EmrRemarkEditedDialog to onSaveClicked; taps that arrive before
 * the debounce resets are dropped.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EmrRemarkEditedDialogSaveListener extends DebouncingOnClickListener {
  final EmrRemarkEditedDialog$$ViewBinder binder;
  private final EmrRemarkEditedDialog dialog;

  EmrRemarkEditedDialogSaveListener(EmrRemarkEditedDialog$$ViewBinder binder, EmrRemarkEditedDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onSaveClicked();
  }
}

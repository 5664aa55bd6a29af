/*
 * Forwards debounced save taps in EmrNumberEditedDialog to onSaveClicked; taps that arrive before
 * the debounce resets are dropped.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EmrNumberEditedDialogSaveListener extends DebouncingOnClickListener {
  final EmrNumberEditedDialog$$ViewBinder binder;
  private final EmrNumberEditedDialog dialog;

  EmrNumberEditedDialogSaveListener(EmrNumberEditedDialog$$ViewBinder binder, EmrNumberEditedDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onSaveClicked();
  }
}

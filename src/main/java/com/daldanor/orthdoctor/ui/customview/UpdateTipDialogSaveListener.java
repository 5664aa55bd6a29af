package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced save taps in UpdateTipDialog to onSaveClicked; taps before the debounce
 * resets are dropped, and the tapped view is not passed on.
 */
final class UpdateTipDialogSaveListener extends DebouncingOnClickListener {
  final UpdateTipDialog$$ViewBinder binder;
  private final UpdateTipDialog dialog;

  UpdateTipDialogSaveListener(UpdateTipDialog$$ViewBinder binder, UpdateTipDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onSaveClicked();
  }
}

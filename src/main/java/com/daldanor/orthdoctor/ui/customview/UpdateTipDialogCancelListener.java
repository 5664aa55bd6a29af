package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced cancel taps in UpdateTipDialog to onCancelClicked; taps before the debounce
 * resets are dropped, and the tapped view is not passed on.
 */
final class UpdateTipDialogCancelListener extends DebouncingOnClickListener {
  final UpdateTipDialog$$ViewBinder binder;
  private final UpdateTipDialog dialog;

  UpdateTipDialogCancelListener(UpdateTipDialog$$ViewBinder binder, UpdateTipDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onCancelClicked();
  }
}

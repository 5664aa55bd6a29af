package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced cancel taps in UpdateTipWithContentDialog to onCancelClicked; taps that
 * arrive before the debounce resets are dropped, and the tapped view is not passed on.
 */
final class UpdateTipWithContentDialogCancelListener extends DebouncingOnClickListener {
  final UpdateTipWithContentDialog$$ViewBinder binder;
  private final UpdateTipWithContentDialog dialog;

  UpdateTipWithContentDialogCancelListener(UpdateTipWithContentDialog$$ViewBinder binder, UpdateTipWithContentDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onCancelClicked();
  }
}

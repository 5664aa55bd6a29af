package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced taps on TipDialog's "yes" control to onYesClicked; taps before the debounce
 * resets are dropped.
 */
final class TipDialogYesListener extends DebouncingOnClickListener {
  final TipDialog$$ViewBinder binder;
  private final TipDialog dialog;

  TipDialogYesListener(TipDialog$$ViewBinder binder, TipDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onYesClicked();
  }
}

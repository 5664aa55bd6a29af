/*
 * Forwards debounced cancel taps in EmrNumberEditedDialog to onCancelClicked; taps that arrive
 * before the debounce resets are dropped, and the tapped view is not passed on.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EmrNumberEditedDialogCancelListener extends DebouncingOnClickListener {
  final EmrNumberEditedDialog$$ViewBinder binder;
  private final EmrNumberEditedDialog dialog;

  EmrNumberEditedDialogCancelListener(EmrNumberEditedDialog$$ViewBinder binder, EmrNumberEditedDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onCancelClicked();
  }
}

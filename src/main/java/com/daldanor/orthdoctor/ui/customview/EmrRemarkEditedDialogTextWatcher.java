/*
 * Calls EmrRemarkEditedDialog.onEmrRemarkEdited on every text change of the remark field; the
 * before and after hooks do nothing.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.text.Editable;
import android.text.TextWatcher;

final class EmrRemarkEditedDialogTextWatcher implements TextWatcher {
  final EmrRemarkEditedDialog$$ViewBinder binder;
  private final EmrRemarkEditedDialog dialog;

  EmrRemarkEditedDialogTextWatcher(EmrRemarkEditedDialog$$ViewBinder binder, EmrRemarkEditedDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // Fires for each edit, including text set in code, and the new text is already in place when
    // the dialog method runs.
    dialog.onEmrRemarkEdited();
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void afterTextChanged(Editable s) {
  }
}

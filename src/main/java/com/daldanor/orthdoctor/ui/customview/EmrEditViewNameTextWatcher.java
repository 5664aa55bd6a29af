/*
 * Calls EmrEditView.onNameEdited on every change to the name text; the before and after hooks do
 * nothing.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.text.Editable;
import android.text.TextWatcher;

final class EmrEditViewNameTextWatcher implements TextWatcher {
  final EmrEditView$$ViewBinder binder;
  private final EmrEditView view;

  EmrEditViewNameTextWatcher(EmrEditView$$ViewBinder binder, EmrEditView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // Fires for each edit, including text set in code, and the new text is already in place when
    // onNameEdited runs.
    view.onNameEdited();
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void afterTextChanged(Editable s) {
  }
}

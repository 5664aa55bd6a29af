/*
 * Calls SetBioView.onBioEdited on every change to the watched text. The view gets no text or
 * range, and the before and after callbacks are left empty, so each edit notifies it once.
 */
package com.daldanor.orthdoctor.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class BioTextWatcher implements TextWatcher {
  final SetBioView$$ViewBinder binder;
  private final SetBioView view;

  BioTextWatcher(SetBioView$$ViewBinder binder, SetBioView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    view.onBioEdited();
  }
}

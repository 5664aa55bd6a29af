/*
 * Calls UpdatePasswordView.onCheckPasswordEdited on every edit of the confirmation field. The view
 * gets no text, and the before and after callbacks are left empty, so each edit notifies it once.
 */
package com.daldanor.orthdoctor.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class CheckPasswordTextWatcher implements TextWatcher {
  final UpdatePasswordView$$ViewBinder binder;
  private final UpdatePasswordView view;

  CheckPasswordTextWatcher(UpdatePasswordView$$ViewBinder binder, UpdatePasswordView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public final void afterTextChanged(Editable s) {
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    view.onCheckPasswordEdited();
  }
}

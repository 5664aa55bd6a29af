/*
 * Calls AddPatientActivity.onRealNameChanged on every edit of the watched field. The activity gets
 * no text or range and must read the name field itself.
 */
package com.daldanor.orthdoctor.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class AddPatientRealNameTextWatcher implements TextWatcher {
  final AddPatientActivity$$ViewBinder binder;
  private final AddPatientActivity activity;

  AddPatientRealNameTextWatcher(AddPatientActivity$$ViewBinder binder, AddPatientActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Left empty so that each edit notifies the activity once, from onTextChanged, and not a second
   * time here.
   */
  @Override
  public final void afterTextChanged(Editable s) {
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    activity.onRealNameChanged();
  }
}

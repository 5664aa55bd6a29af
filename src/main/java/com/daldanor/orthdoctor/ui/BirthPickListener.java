/*
 * Writes each string the wheel picker reports into AddPatientActivity's emr_birth view, so that
 * field shows the wheel's latest value after every change.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.ui.customview.wheel.WheelChangeListener;

final class BirthPickListener implements WheelChangeListener {
  final AddPatientActivity activity;

  BirthPickListener(AddPatientActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(String data) {
    activity.emr_birth.setText(data);
  }
}

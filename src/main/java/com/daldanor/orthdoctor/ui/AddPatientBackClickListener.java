/*
 * Plain click listener that sends any tap on its view to AddPatientActivity.onBackPressed. It has
 * no debouncing, so rapid taps each go through.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

final class AddPatientBackClickListener implements View.OnClickListener {
  final AddPatientActivity activity;

  AddPatientBackClickListener(AddPatientActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.onBackPressed();
  }
}

/*
 * Plain click listener that sends any tap on its view to AddFilingPatientActivity.onBackPressed.
 * It has no debouncing.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

final class FilingBackClickListener implements View.OnClickListener {
  final AddFilingPatientActivity activity;

  FilingBackClickListener(AddFilingPatientActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.onBackPressed();
  }
}

/*
 * Click listener that hands a tap on the detail screen's back control to the activity's own
 * onBackPressed, so it behaves the same as the system back key.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

 final class PatientDetailBackClickListener
  implements View.OnClickListener
{
  final PatientDetailActivity activity;

  PatientDetailBackClickListener(PatientDetailActivity paramPatientDetailActivity)
  {
    this.activity = paramPatientDetailActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.onBackPressed();
  }
}

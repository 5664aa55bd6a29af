package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.ui.customview.EmrValueCallback;

 /**
  * Passes a value set in the value editor straight to the course presenter for saving.
  */
 final class PatientDetailMessageCallback
  implements EmrValueCallback
{
  final PatientDetailActivity activity;

  PatientDetailMessageCallback(PatientDetailActivity paramPatientDetailActivity)
  {
    this.activity = paramPatientDetailActivity;
  }

  @Override
  public final void onValueSet(String paramString)
  {
    activity.coursePresenter.saveByCode(paramString);
  }
}

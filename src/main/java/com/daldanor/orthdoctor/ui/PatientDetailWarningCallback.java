package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.ui.customview.EmrRemarkCallback;

 /**
  * Passes a remark entered in the remark editor to the course presenter for saving.
  */
 final class PatientDetailWarningCallback
  implements EmrRemarkCallback
{
  final PatientDetailActivity activity;

  PatientDetailWarningCallback(PatientDetailActivity paramPatientDetailActivity)
  {
    this.activity = paramPatientDetailActivity;
  }

  @Override
  public final void onRemarkSet(String paramString)
  {
    activity.coursePresenter.saveByName(paramString);
  }
}

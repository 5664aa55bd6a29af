/*
 * Callback that forwards a record number entered in a custom dialog to the presenter's saveEmrNo.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.ui.customview.EmrValueCallback;

 final class PatientDetailEmrNoCallback
  implements EmrValueCallback
{
  final PatientDetailActivity activity;

  PatientDetailEmrNoCallback(PatientDetailActivity paramPatientDetailActivity)
  {
    this.activity = paramPatientDetailActivity;
  }

  @Override
  public final void onValueSet(String paramString)
  {
    activity.coursePresenter.saveEmrNo(paramString);
  }
}

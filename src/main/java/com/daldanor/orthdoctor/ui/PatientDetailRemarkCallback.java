/*
 * Callback that hands a remark entered in a custom dialog to the presenter's saveRemark, with no
 * processing of its own.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.ui.customview.EmrRemarkCallback;

 final class PatientDetailRemarkCallback
  implements EmrRemarkCallback
{
  final PatientDetailActivity activity;

  PatientDetailRemarkCallback(PatientDetailActivity paramPatientDetailActivity)
  {
    this.activity = paramPatientDetailActivity;
  }

  @Override
  public final void onRemarkSet(String paramString)
  {
    activity.coursePresenter.saveRemark(paramString);
  }
}

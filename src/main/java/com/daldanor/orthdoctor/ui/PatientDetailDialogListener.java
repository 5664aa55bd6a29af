/*
 * Callback for the number-entry dialog on the patient detail screen. Either outcome detaches the
 * dialog view from its container and tells the activity; a new value is also saved.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.ui.customview.EmrNumberCallback;

 final class PatientDetailDialogListener
  implements EmrNumberCallback
{
  final PatientDetailActivity activity;

  PatientDetailDialogListener(PatientDetailActivity paramPatientDetailActivity)
  {
    this.activity = paramPatientDetailActivity;
  }

  @Override
  public final void onDismiss()
  {
    activity.dialogContainer.removeView(activity.dialogView);
    activity.onDialogRemoved();
  }

  @Override
  public final void onValueChanged(String paramString, int paramInt)
  {
    // The dialog view is removed before the name and age are saved, so the overlay closes even if
    // the save is slow.
    activity.dialogContainer.removeView(activity.dialogView);
    activity.onDialogRemoved();
    activity.coursePresenter.saveNameAndAge(paramString, paramInt);
  }
}

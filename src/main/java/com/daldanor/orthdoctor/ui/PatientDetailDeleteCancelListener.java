/*
 * Negative-button handler for the delete-confirmation dialog. It only closes the dialog, leaving
 * the course and the list unchanged.
 */
package com.daldanor.orthdoctor.ui;

import android.content.DialogInterface;

 final class PatientDetailDeleteCancelListener
  implements DialogInterface.OnClickListener
{
  final PatientDetailDeleteClickListener parent;

  PatientDetailDeleteCancelListener(PatientDetailDeleteClickListener paramPatientDetailDeleteClickListener)
  {
    this.parent = paramPatientDetailDeleteClickListener;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}

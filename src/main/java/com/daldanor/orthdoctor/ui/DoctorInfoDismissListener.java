/*
 * Dialog button handler for DoctorInfoView that only dismisses the dialog. The view and its host
 * activity stay as they were.
 */
package com.daldanor.orthdoctor.ui;

import android.content.DialogInterface;

final class DoctorInfoDismissListener
        implements DialogInterface.OnClickListener
{
    final DoctorInfoView owner;

    DoctorInfoDismissListener(DoctorInfoView owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}

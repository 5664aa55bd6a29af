/*
 * Dialog button handler that closes the dialog and then finishes the owning DoctorInfoView's host
 * activity, leaving the screen.
 */
package com.daldanor.orthdoctor.ui;

import android.content.DialogInterface;

final class DoctorInfoFinishListener
        implements DialogInterface.OnClickListener
{
    final DoctorInfoView owner;

    DoctorInfoFinishListener(DoctorInfoView owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Dismissing before finish keeps the dialog's window from outliving the activity that is
        // being torn down.
        dialog.dismiss();
        this.owner.host.finish();
    }
}

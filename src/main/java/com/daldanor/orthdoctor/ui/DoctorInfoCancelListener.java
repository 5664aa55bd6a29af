/*
 * Dialog button handler for DoctorInfoView. Its only action is to close the dialog it belongs to,
 * and it changes no other state.
 */
package com.daldanor.orthdoctor.ui;

import android.content.DialogInterface;

final class DoctorInfoCancelListener
        implements DialogInterface.OnClickListener
{
    final DoctorInfoView owner;

    DoctorInfoCancelListener(DoctorInfoView owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}

/*
 * Turns a choice in a gender dialog into an event on the default EventBus. Item 0 posts
 * CodeHolder(10), and any other item posts CodeHolder(8). Then the dialog closes.
 */
package com.daldanor.orthdoctor.ui;

import android.content.DialogInterface;

import com.daldanor.orthdoctor.holder.CodeHolder;

import de.greenrobot.event.EventBus;

final class DoctorInfoSexDialogListener
        implements DialogInterface.OnClickListener
{
    final DoctorInfoView owner;

    DoctorInfoSexDialogListener(DoctorInfoView owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        EventBus.getDefault().post(new CodeHolder(which == 0 ? 10 : 8));
        dialog.dismiss();
    }
}

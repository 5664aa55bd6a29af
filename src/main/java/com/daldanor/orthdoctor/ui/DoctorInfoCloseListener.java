/*
 * Closes the guide overlay shown over DoctorInfoView. It records the guide as not pending under
 * the key DoctorInfoView's class name, then detaches the guide container from the frame layout.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.daldanor.orthdoctor.util.GuidePrefs;

final class DoctorInfoCloseListener
        implements View.OnClickListener
{
    final DoctorInfoView owner;
    private final FrameLayout layout;
    private final LinearLayout container;

    DoctorInfoCloseListener(DoctorInfoView owner, FrameLayout layout, LinearLayout container)
    {
        this.owner = owner;
        this.layout = layout;
        this.container = container;
    }

    @Override
    public final void onClick(View v)
    {
        // The flag is stored before the overlay is detached, using the owner's context and a key
        // fixed to the class name, so every DoctorInfoView shares this one flag.
        GuidePrefs.setGuidePending(this.owner.context, DoctorInfoView.class.getName(), false);
        this.layout.removeView(this.container);
    }
}

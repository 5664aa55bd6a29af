/*
 * Closes the guide overlay on EmrEditActivity. It records the guide as not pending under
 * EmrEditActivity's class name, then removes the guide container from the frame layout.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.daldanor.orthdoctor.util.GuidePrefs;

final class EmrEditCloseListener
        implements View.OnClickListener
{
    final EmrEditActivity activity;
    private final FrameLayout layout;
    private final LinearLayout container;

    EmrEditCloseListener(EmrEditActivity activity, FrameLayout layout, LinearLayout container)
    {
        this.activity = activity;
        this.layout = layout;
        this.container = container;
    }

    @Override
    public final void onClick(View v)
    {
        // The activity itself serves as the context for the preference write. The key is the class
        // name, so every EmrEditActivity instance shares this one flag.
        GuidePrefs.setGuidePending(this.activity, EmrEditActivity.class.getName(), false);
        this.layout.removeView(this.container);
    }
}

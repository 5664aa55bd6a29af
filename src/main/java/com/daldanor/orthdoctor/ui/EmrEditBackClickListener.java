/*
 * Toolbar navigation handler that treats a tap on the back arrow like the system back key by
 * calling the activity's onBackPressed.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

final class EmrEditBackClickListener
        implements View.OnClickListener
{
    final EmrEditActivity activity;

    EmrEditBackClickListener(EmrEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        this.activity.onBackPressed();
    }
}

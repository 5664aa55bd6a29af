/*
 * Runnable that opens EmrEditActivity's clinic picker dialog when it runs, so that step can be
 * posted for later.
 */
package com.daldanor.orthdoctor.ui;

final class EmrEditRefreshTask
        implements Runnable
{
    final EmrEditActivity activity;

    EmrEditRefreshTask(EmrEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        this.activity.showClinicDialog();
    }
}

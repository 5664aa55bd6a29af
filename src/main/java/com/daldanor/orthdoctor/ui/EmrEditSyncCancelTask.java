/*
 * Runnable that cancels a running SyncTask. It checks isRunning first, so cancel is only called
 * while a sync is active.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.sync.SyncTask;

final class EmrEditSyncCancelTask
        implements Runnable
{
    final EmrEditActivity activity;

    EmrEditSyncCancelTask(EmrEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        if (SyncTask.isRunning())
            SyncTask.cancel();
    }
}

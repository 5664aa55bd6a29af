/*
 * Runnable that stops a running sync job. When no sync is running it does nothing.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.sync.SyncTask;

 final class PatientDetailCancelSyncRunnable
  implements Runnable
{
  final PatientDetailActivity activity;

  PatientDetailCancelSyncRunnable(PatientDetailActivity paramPatientDetailActivity)
  {
    this.activity = paramPatientDetailActivity;
  }

  @Override
  public final void run()
  {
    // Checking first means cancel is only called while a job is in progress.
    if (SyncTask.isRunning()) {
      SyncTask.cancel();
    }
  }
}

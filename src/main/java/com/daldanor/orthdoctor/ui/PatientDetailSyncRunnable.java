/*
 * Runnable that loads courses at once when no sync is running. Otherwise it subscribes the
 * activity to sync updates and cancels the running job.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.sync.SyncObservable;
import com.daldanor.orthdoctor.sync.SyncTask;

 final class PatientDetailSyncRunnable
  implements Runnable
{
  final PatientDetailActivity activity;

  PatientDetailSyncRunnable(PatientDetailActivity paramPatientDetailActivity)
  {
    this.activity = paramPatientDetailActivity;
  }

  @Override
  public final void run()
  {
    if (!SyncTask.isRunning())
    {
      activity.coursePresenter.initCourses(activity);
      return;
    }
    // The observer is registered before cancel, so the activity receives the ending update and
    // reloads then.
    activity.syncObservable = SyncObservable.getInstance();
    activity.syncObservable.addObserver(activity);
    SyncTask.cancel();
  }
}

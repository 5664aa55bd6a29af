/*
 * Handler that reloads courses once a sync has ended. It runs on the Looper of the thread that
 * creates it.
 */
package com.daldanor.orthdoctor.ui;

import android.os.Handler;
import android.os.Message;

import com.daldanor.orthdoctor.sync.SyncResult;

final class PatientDetailSyncHandler extends Handler
{
  final PatientDetailActivity activity;

  PatientDetailSyncHandler(PatientDetailActivity paramPatientDetailActivity)
  {
    this.activity = paramPatientDetailActivity;
  }

  @Override
  public final void handleMessage(Message paramMessage)
  {
    // The what check runs first, so obj is only cast to SyncResult for what 0, and those messages
    // must carry one.
    if ((paramMessage.what == 0) && (((SyncResult)paramMessage.obj).status.equals("END")))
    {
      // The activity stops observing before reloading, so later sync messages do not trigger more
      // reloads.
      if (activity.syncObservable != null) {
        activity.syncObservable.deleteObserver(activity);
      }
      activity.coursePresenter.initCourses(activity);
    }
  }
}

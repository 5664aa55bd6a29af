/*
 * Pull-to-refresh listener on the patient detail screen that reloads courses by calling the
 * presenter's initCourses for the activity.
 */
package com.daldanor.orthdoctor.ui;

import android.support.v4.widget.SwipeRefreshLayout;

 final class PatientDetailRefreshListener
  implements SwipeRefreshLayout.OnRefreshListener
{
  final PatientDetailActivity activity;

  PatientDetailRefreshListener(PatientDetailActivity paramPatientDetailActivity)
  {
    this.activity = paramPatientDetailActivity;
  }

  @Override
  public final void onRefresh()
  {
    this.activity.coursePresenter.initCourses(this.activity);
  }
}

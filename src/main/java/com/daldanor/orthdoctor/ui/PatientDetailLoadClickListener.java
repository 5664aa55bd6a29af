/*
 * Click handler for a load control. It shows the loading view, then asks the presenter to load
 * courses using the activity's current sortKey.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

 final class PatientDetailLoadClickListener
  implements View.OnClickListener
{
  final PatientDetailActivity activity;

  PatientDetailLoadClickListener(PatientDetailActivity paramPatientDetailActivity)
  {
    this.activity = paramPatientDetailActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    activity.loadingView.setVisibility(View.VISIBLE);
    activity.coursePresenter.loadCourses(activity, activity.sortKey);
  }
}

/*
 * Pull-to-refresh listener for the patient list. It sets the need-request flag, then asks the
 * presenter to run deleteFromPath with the view's context.
 */
package com.daldanor.orthdoctor.ui;

import android.support.v4.widget.SwipeRefreshLayout;

import com.daldanor.orthdoctor.util.Preferences;

 final class PatientListRefreshListener
  implements SwipeRefreshLayout.OnRefreshListener
{
  final PatientListView view;

  PatientListRefreshListener(PatientListView paramPatientListView)
  {
    this.view = paramPatientListView;
  }

  @Override
  public final void onRefresh()
  {
    Preferences.setNeedRequestEmrs(this.view.context, true);
    this.view.presenter.deleteFromPath(this.view.context);
  }
}

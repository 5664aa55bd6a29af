/*
 * Runnable that stops the list's refresh spinner and reinstalls swipe refresh. While the
 * need-request flag is set, it first calls deleteFromPath.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.util.Preferences;

 final class PatientListRefreshRunnable
  implements Runnable
{
  final PatientListView view;

  PatientListRefreshRunnable(PatientListView paramPatientListView)
  {
    this.view = paramPatientListView;
  }

  @Override
  public final void run()
  {
    // The flag is read each run, so the call repeats for as long as it stays set.
    if (Preferences.isNeedRequestEmrs(this.view.context)) {
      this.view.presenter.deleteFromPath(this.view.context);
    }
    this.view.swipe.setRefreshing(false);
    this.view.setupSwipeRefresh();
  }
}

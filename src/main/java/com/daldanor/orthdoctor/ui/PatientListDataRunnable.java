/*
 * Runnable that shows a loaded patient list. It binds the items, stops the swipe-refresh spinner
 * and hides the loading indicator.
 */
package com.daldanor.orthdoctor.ui;

import java.util.List;

 final class PatientListDataRunnable
  implements Runnable
{
  private final List        items;
  final         PatientListView view;

  PatientListDataRunnable(PatientListView paramPatientListView, List paramList)
  {
    this.view = paramPatientListView;
    this.items = paramList;
  }

  @Override
  public final void run()
  {
    String tag = PatientListView.TAG;
    this.view.bindPatients(this.items);
    this.view.swipe.setRefreshing(false);
    this.view.hideLoading();
  }
}

/*
 * Runnable that puts a freshly loaded course list on screen. It stops the refresh spinner, then
 * creates and attaches the adapter on first use or replaces its items after that.
 */
package com.daldanor.orthdoctor.ui;

import java.util.List;

 final class PatientDetailLoadRunnable
  implements Runnable
{
  final PatientDetailActivity activity;
  private final boolean       isRemoval;
  private final List          items;

  PatientDetailLoadRunnable(PatientDetailActivity paramPatientDetailActivity, List paramList)
  {
    this.activity = paramPatientDetailActivity;
    this.isRemoval = false;
    this.items = paramList;
  }

  @Override
  public final void run()
  {
    activity.swipeRefresh.setRefreshing(false);
    if (!this.isRemoval)
    {
      // On the first load the adapter is created and set on the list view; later loads reuse it.
      if (this.activity.adapter == null)
      {
        this.activity.adapter = new PatientDetailActivity.MAdapter(this.activity, this.items);
        this.activity.listView.setAdapter(this.activity.adapter);
        return;
      }
      // Later loads swap in the new list instead of creating a new adapter.
      this.activity.adapter.setItems(this.items);
      return;
    }
    if (this.activity.adapter != null) {
      this.activity.adapter.removeItems(this.items);
    }
  }
}

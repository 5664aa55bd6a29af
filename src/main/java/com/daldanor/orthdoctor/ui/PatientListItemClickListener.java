/*
 * Item-click handler for the patient list. It passes the raw adapter position to the view's
 * onPatientClicked, so any header offset is handled there.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.AdapterView;

 final class PatientListItemClickListener
  implements AdapterView.OnItemClickListener
{
  final PatientListView$$ViewBinder binder;
  private final PatientListView     view;

  PatientListItemClickListener(PatientListView$$ViewBinder paramPatientListView$$ViewBinder, PatientListView paramPatientListView)
  {
    this.binder = paramPatientListView$$ViewBinder;
    this.view = paramPatientListView;
  }

  @Override
  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    this.view.onPatientClicked(paramInt);
  }
}

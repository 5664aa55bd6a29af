/*
 * Long-click handler for the patient list. It returns the view's onPatientLongClicked result; true
 * marks the long click as consumed, so no normal click follows.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.AdapterView;

 final class PatientListItemLongClickListener
  implements AdapterView.OnItemLongClickListener
{
  final PatientListView$$ViewBinder binder;
  private final PatientListView     view;

  PatientListItemLongClickListener(PatientListView$$ViewBinder paramPatientListView$$ViewBinder, PatientListView paramPatientListView)
  {
    this.binder = paramPatientListView$$ViewBinder;
    this.view = paramPatientListView;
  }

  @Override
  public final boolean onItemLongClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    return this.view.onPatientLongClicked(paramInt);
  }
}

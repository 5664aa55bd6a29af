/*
 * Debounced click handler that calls the detail activity's onSortClicked. Repeated taps before
 * ButterKnife's debouncer re-enables are dropped, so one sort change runs per tap.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 final class PatientDetailSortClickListener extends DebouncingOnClickListener {
  private final PatientDetailActivity      activity;
  final         PatientDetailActivity$$ViewBinder binder;

  PatientDetailSortClickListener(PatientDetailActivity$$ViewBinder paramPatientDetailActivity$$ViewBinder, PatientDetailActivity paramPatientDetailActivity)
  {
    this.binder = paramPatientDetailActivity$$ViewBinder;
    this.activity = paramPatientDetailActivity;
  }

  @Override
  public final void doClick(View paramView)
  {
    this.activity.onSortClicked();
  }
}

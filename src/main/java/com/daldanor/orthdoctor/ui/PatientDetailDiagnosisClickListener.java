/*
 * Debounced click handler on the patient detail screen that calls the activity's
 * onDiagnosisClicked. Repeated taps before the debouncer re-enables itself are ignored.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 final class PatientDetailDiagnosisClickListener extends DebouncingOnClickListener {
  private final PatientDetailActivity      activity;
  final         PatientDetailActivity$$ViewBinder binder;

  PatientDetailDiagnosisClickListener(PatientDetailActivity$$ViewBinder paramPatientDetailActivity$$ViewBinder, PatientDetailActivity paramPatientDetailActivity)
  {
    this.binder = paramPatientDetailActivity$$ViewBinder;
    this.activity = paramPatientDetailActivity;
  }

  @Override
  public final void doClick(View paramView)
  {
    this.activity.onDiagnosisClicked();
  }
}

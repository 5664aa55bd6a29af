/*
 * Debounced click handler that forwards a tap on the diagnosis control to the filing activity's
 * onDiagnosisClicked. ButterKnife's DebouncingOnClickListener calls doClick only for the first
 * click until it re-enables itself on the main thread, so rapid double taps run the handler once.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 final class AddFilingPatientDiagnosisClickListener extends DebouncingOnClickListener {
  private final AddFilingPatientActivity      activity;
  final         AddFilingPatientActivity$$ViewBinder binder;

  AddFilingPatientDiagnosisClickListener(AddFilingPatientActivity$$ViewBinder paramAddFilingPatientActivity$$ViewBinder, AddFilingPatientActivity paramAddFilingPatientActivity)
  {
    this.binder = paramAddFilingPatientActivity$$ViewBinder;
    this.activity = paramAddFilingPatientActivity;
  }

  @Override
  public final void doClick(View paramView)
  {
    this.activity.onDiagnosisClicked();
  }
}

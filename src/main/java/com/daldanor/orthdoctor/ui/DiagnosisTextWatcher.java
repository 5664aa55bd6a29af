/*
 * Text watcher that tells the filing activity about every edit to the diagnosis text by calling
 * onDiagnosisChange. The before and after callbacks do nothing.
 */
package com.daldanor.orthdoctor.ui;

import android.text.Editable;
import android.text.TextWatcher;

 final class DiagnosisTextWatcher
  implements TextWatcher
{
  final AddFilingPatientActivity$$ViewBinder binder;
  private final AddFilingPatientActivity      activity;

  DiagnosisTextWatcher(AddFilingPatientActivity$$ViewBinder paramAddFilingPatientActivity$$ViewBinder, AddFilingPatientActivity paramAddFilingPatientActivity)
  {
    this.binder = paramAddFilingPatientActivity$$ViewBinder;
    this.activity = paramAddFilingPatientActivity;
  }

  @Override
  public final void afterTextChanged(Editable paramEditable) {}

  @Override
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}

  /**
   * Runs on each change to the text, including deletions and programmatic setText calls, so
   * onDiagnosisChange must tolerate many calls per edit session.
   */
  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    this.activity.onDiagnosisChange();
  }
}

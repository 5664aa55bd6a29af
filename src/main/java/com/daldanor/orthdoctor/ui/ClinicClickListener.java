/*
 * Sends a debounced click to AddPatientActivity.onClinicClicked. The ButterKnife base drops
 * repeated clicks until the current one is handled, then calls doClick.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ClinicClickListener extends DebouncingOnClickListener {
  final AddPatientActivity$$ViewBinder binder;
  private final AddPatientActivity activity;

  ClinicClickListener(AddPatientActivity$$ViewBinder binder, AddPatientActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public final void doClick(View v) {
    activity.onClinicClicked();
  }
}

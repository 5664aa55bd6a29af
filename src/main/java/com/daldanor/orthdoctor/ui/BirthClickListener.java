/*
 * Sends a debounced click to AddPatientActivity.onBirthClicked, the same target as
 * BirthButtonClickListener, so two views can open the same birth handling.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BirthClickListener extends DebouncingOnClickListener {
  final AddPatientActivity$$ViewBinder binder;
  private final AddPatientActivity activity;

  BirthClickListener(AddPatientActivity$$ViewBinder binder, AddPatientActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public final void doClick(View v) {
    activity.onBirthClicked();
  }
}

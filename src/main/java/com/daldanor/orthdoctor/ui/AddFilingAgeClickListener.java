/*
 * Forwards a click on the bound age view to AddFilingPatientActivity.onEmrAgeClicked. The
 * ButterKnife base class calls doClick instead of onClick and drops repeated taps that arrive too
 * quickly.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddFilingAgeClickListener extends DebouncingOnClickListener {
    final AddFilingPatientActivity$$ViewBinder binder;
    private final AddFilingPatientActivity activity;

    AddFilingAgeClickListener(AddFilingPatientActivity$$ViewBinder binder, AddFilingPatientActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        this.activity.onEmrAgeClicked();
    }
}

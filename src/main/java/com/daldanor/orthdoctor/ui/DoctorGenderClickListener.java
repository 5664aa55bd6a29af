/*
 * Sends a click on the bound gender view to DoctorInfoView.onGenderClicked. The ButterKnife
 * debouncing base class decides when doClick runs and skips rapid repeat taps.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DoctorGenderClickListener extends DebouncingOnClickListener {
    final DoctorInfoView$$ViewBinder binder;
    private final DoctorInfoView view;

    DoctorGenderClickListener(DoctorInfoView$$ViewBinder binder, DoctorInfoView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public final void doClick(View v) {
        this.view.onGenderClicked();
    }
}

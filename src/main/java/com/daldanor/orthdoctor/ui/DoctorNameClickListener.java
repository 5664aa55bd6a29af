/*
 * Sends a click on the bound name view to DoctorInfoView.onNameClicked. The ButterKnife debouncing
 * base class calls doClick and drops repeat taps that come too quickly.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DoctorNameClickListener extends DebouncingOnClickListener {
    final DoctorInfoView$$ViewBinder binder;
    private final DoctorInfoView view;

    DoctorNameClickListener(DoctorInfoView$$ViewBinder binder, DoctorInfoView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public final void doClick(View v) {
        this.view.onNameClicked();
    }
}

/*
 * Sends a click on the bound clinic view to EmrEditActivity.onClinicClicked. The ButterKnife
 * debouncing base class runs doClick and drops rapid repeat taps, so one picker action starts.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EmrEditClinicClickListener extends DebouncingOnClickListener {
    final EmrEditActivity$$ViewBinder binder;
    private final EmrEditActivity activity;

    EmrEditClinicClickListener(EmrEditActivity$$ViewBinder binder, EmrEditActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        this.activity.onClinicClicked();
    }
}

/*
 * Sends a click on the bound CT view to EmrEditActivity.onCTClicked. The ButterKnife debouncing
 * base class decides when doClick runs and filters quick repeat taps.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EmrEditCtClickListener extends DebouncingOnClickListener {
    final EmrEditActivity$$ViewBinder binder;
    private final EmrEditActivity activity;

    EmrEditCtClickListener(EmrEditActivity$$ViewBinder binder, EmrEditActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        this.activity.onCTClicked();
    }
}

/*
 * Sends a click on the bound complete button to EmrEditActivity.onCompleteClicked. The ButterKnife
 * debouncing base class runs doClick and ignores rapid repeat taps, so one completion starts.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EmrEditCompleteClickListener extends DebouncingOnClickListener {
    final EmrEditActivity$$ViewBinder binder;
    private final EmrEditActivity activity;

    EmrEditCompleteClickListener(EmrEditActivity$$ViewBinder binder, EmrEditActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        this.activity.onCompleteClicked();
    }
}

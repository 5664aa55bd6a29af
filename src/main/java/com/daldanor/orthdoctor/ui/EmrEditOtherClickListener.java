/*
 * Sends a click on the bound "other" view to EmrEditActivity.onOtherClicked. The ButterKnife
 * debouncing base class calls doClick and drops rapid repeat taps, so one action starts.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EmrEditOtherClickListener extends DebouncingOnClickListener {
    final EmrEditActivity$$ViewBinder binder;
    private final EmrEditActivity activity;

    EmrEditOtherClickListener(EmrEditActivity$$ViewBinder binder, EmrEditActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        this.activity.onOtherClicked();
    }
}

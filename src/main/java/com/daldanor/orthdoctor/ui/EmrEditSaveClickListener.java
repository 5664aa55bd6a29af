/*
 * Sends a click on the bound save button to EmrEditActivity.onSaveClicked. The ButterKnife
 * debouncing base class runs doClick and drops rapid repeat taps, so a double tap starts one save.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EmrEditSaveClickListener extends DebouncingOnClickListener {
    final EmrEditActivity$$ViewBinder binder;
    private final EmrEditActivity activity;

    EmrEditSaveClickListener(EmrEditActivity$$ViewBinder binder, EmrEditActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        this.activity.onSaveClicked();
    }
}

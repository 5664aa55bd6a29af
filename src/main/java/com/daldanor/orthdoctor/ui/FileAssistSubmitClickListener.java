/*
 * Sends a click on the bound submit button to FileAssistFeedBackView.onSubmitClicked. The
 * ButterKnife debouncing base class runs doClick and drops rapid repeat taps, so a double tap
 * submits once.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FileAssistSubmitClickListener extends DebouncingOnClickListener {
    final FileAssistFeedBackView$$ViewBinder binder;
    private final FileAssistFeedBackView view;

    FileAssistSubmitClickListener(FileAssistFeedBackView$$ViewBinder binder, FileAssistFeedBackView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public final void doClick(View v) {
        this.view.onSubmitClicked();
    }
}

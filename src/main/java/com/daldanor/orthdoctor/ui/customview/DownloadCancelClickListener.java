/*
 * Debounced click listener built by the download dialog's view binder; each click that passes
 * ButterKnife's debounce goes to the target dialog's onCancelClicked.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DownloadCancelClickListener extends DebouncingOnClickListener {
    final DownloadDialog$$ViewBinder binder;
    private final DownloadDialog target;

    DownloadCancelClickListener(DownloadDialog$$ViewBinder binder, DownloadDialog target) {
      this.binder = binder;
      this.target = target;
    }

    @Override
    public final void doClick(View p0) {
      target.onCancelClicked();
    }
}

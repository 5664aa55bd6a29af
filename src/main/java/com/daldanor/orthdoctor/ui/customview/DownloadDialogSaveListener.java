/*
 * Routes taps on the download dialog's save control to DownloadDialog.onSaveClicked; the
 * debouncing base class drops repeat taps that come before it resets.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DownloadDialogSaveListener extends DebouncingOnClickListener {
  final DownloadDialog$$ViewBinder binder;
  private final DownloadDialog dialog;

  DownloadDialogSaveListener(DownloadDialog$$ViewBinder binder, DownloadDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onSaveClicked();
  }
}

/*
 * Sends a debounced click to ToolsView.onSyncClicked. The ButterKnife base drops repeated taps
 * until the current one is handled.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SyncClickListener extends DebouncingOnClickListener {
  final ToolsView$$ViewBinder binder;
  private final ToolsView view;

  SyncClickListener(ToolsView$$ViewBinder binder, ToolsView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public final void doClick(View v) {
    view.onSyncClicked();
  }
}

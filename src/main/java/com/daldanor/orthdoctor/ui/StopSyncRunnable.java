/*
 * When run, hides the loading indicator of ToolsView's baseView.
 */
package com.daldanor.orthdoctor.ui;

final class StopSyncRunnable implements Runnable {
  final ToolsView view;

  StopSyncRunnable(ToolsView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    view.baseView.hideLoading();
  }
}

/*
 * When run, shows the loading indicator of ToolsView's baseView.
 */
package com.daldanor.orthdoctor.ui;

final class StartSyncRunnable implements Runnable {
  final ToolsView view;

  StartSyncRunnable(ToolsView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    view.baseView.showLoading();
  }
}

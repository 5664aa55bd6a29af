/*
 * Runnable that, when run, also displays its stored message through ToolsView's
 * baseView.showError.
 */
package com.daldanor.orthdoctor.ui;

final class ShowMessageRunnable implements Runnable {
  final ToolsView view;
  private final String message;

  ShowMessageRunnable(ToolsView view, String message) {
    this.view = view;
    this.message = message;
  }

  @Override
  public final void run() {
    view.baseView.showError(message);
  }
}

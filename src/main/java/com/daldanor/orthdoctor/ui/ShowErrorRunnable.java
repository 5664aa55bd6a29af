/*
 * Runnable that, when run, shows its stored message through ToolsView's baseView.showError.
 */
package com.daldanor.orthdoctor.ui;

final class ShowErrorRunnable implements Runnable {
  final ToolsView view;
  private final String message;

  ShowErrorRunnable(ToolsView view, String message) {
    this.view = view;
    this.message = message;
  }

  @Override
  public final void run() {
    view.baseView.showError(message);
  }
}

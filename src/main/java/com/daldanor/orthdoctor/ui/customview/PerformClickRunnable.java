/*
 * Calls performClick on the SwitchButton when run, so the click and its listeners fire at
 * execution rather than at construction.
 */
package com.daldanor.orthdoctor.ui.customview;

final class PerformClickRunnable implements Runnable {
  final SwitchButton button;

  private PerformClickRunnable(SwitchButton button) {
    this.button = button;
  }

  // Package-visible constructor; the byte argument is ignored.
  PerformClickRunnable(SwitchButton button, byte marker) {
    this(button);
  }

  @Override
  public final void run() {
    button.performClick();
  }
}

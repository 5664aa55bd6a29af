/*
 * Advances the SwitchButton's thumb one step per run and queues itself again through UiHandler, 16
 * ms apart, while animating is true; clearing that flag ends the loop.
 */
package com.daldanor.orthdoctor.ui.customview;

final class SwitchAnimationRunnable implements Runnable {
  final SwitchButton button;

  private SwitchAnimationRunnable(SwitchButton button) {
    this.button = button;
  }

  // Package-visible constructor; the byte argument is ignored.
  SwitchAnimationRunnable(SwitchButton button, byte marker) {
    this(button);
  }

  @Override
  public final void run() {
    if (button.animating) {
      button.animateThumb();
      UiHandler.post(this);
    }
  }
}

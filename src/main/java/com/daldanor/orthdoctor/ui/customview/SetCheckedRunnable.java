/*
 * Applies the checked state captured at construction to the SwitchButton when run.
 */
package com.daldanor.orthdoctor.ui.customview;

final class SetCheckedRunnable implements Runnable {
  final SwitchButton button;
  private final boolean checked;

  SetCheckedRunnable(SwitchButton button, boolean checked) {
    this.button = button;
    this.checked = checked;
  }

  @Override
  public final void run() {
    button.setChecked(checked);
  }
}

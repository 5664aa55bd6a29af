/*
 * Makes EmrEditView's bottom panel visible when run; EmrEditViewHideListener hides the same panel.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

final class EmrEditViewShowRunnable implements Runnable {
  final EmrEditView view;

  EmrEditViewShowRunnable(EmrEditView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    this.view.bottom_rlayout.setVisibility(View.VISIBLE);
  }
}

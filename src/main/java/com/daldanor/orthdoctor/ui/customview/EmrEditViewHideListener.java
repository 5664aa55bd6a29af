/*
 * Hides EmrEditView's bottom panel on any touch of the view it is attached to, and returns true so
 * the touch is consumed.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.MotionEvent;
import android.view.View;

final class EmrEditViewHideListener implements View.OnTouchListener {
  final EmrEditView view;

  EmrEditViewHideListener(EmrEditView view) {
    this.view = view;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    this.view.bottom_rlayout.setVisibility(View.GONE);
    return true;
  }
}

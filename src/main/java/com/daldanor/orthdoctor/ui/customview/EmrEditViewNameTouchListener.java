/*
 * Passes every touch on the name field to EmrEditView.onNameTouch and returns its result, so that
 * method decides whether the touch is consumed.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.MotionEvent;
import android.view.View;

final class EmrEditViewNameTouchListener implements View.OnTouchListener {
  final EmrEditView$$ViewBinder binder;
  private final EmrEditView view;

  EmrEditViewNameTouchListener(EmrEditView$$ViewBinder binder, EmrEditView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    return this.view.onNameTouch(v);
  }
}

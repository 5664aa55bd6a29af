/*
 * On every global layout pass, compares the window's visible height with EmrEditView's height;
 * under 80% shifts the content up, and anything else shifts it down.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

final class EmrEditViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final EmrEditView view;

  EmrEditViewLayoutListener(EmrEditView view) {
    this.view = view;
  }

  @Override
  public final void onGlobalLayout() {
    Rect r = new Rect();
    this.view.getWindowVisibleDisplayFrame(r);
    // E.g. a 1,000-pixel view with a 700-pixel visible frame gives 0.7 and shifts up, while 900
    // gives 0.9 and shifts down.
    boolean show = (double) (r.bottom - r.top) / this.view.getHeight() < 0.8;
    if (show) {
      EmrEditView.shiftContentUp(this.view);
    } else {
      EmrEditView.shiftContentDown(this.view);
    }
  }
}

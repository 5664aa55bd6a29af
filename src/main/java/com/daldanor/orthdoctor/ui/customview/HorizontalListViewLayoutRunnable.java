/*
 * Calls requestLayout on the HorizontalListView when run, so a layout can be requested from a
 * posted task.
 */
package com.daldanor.orthdoctor.ui.customview;

final class HorizontalListViewLayoutRunnable implements Runnable {
  final HorizontalListView view;

  HorizontalListViewLayoutRunnable(HorizontalListView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    this.view.requestLayout();
  }
}

/*
 * Reacts to adapter notifications for HorizontalListView. A change sets dataChanged, while
 * invalidation calls reset instead. Both clear the touch state and the running-low notice, so that
 * notice can fire again, and then redraw and request a new layout.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.database.DataSetObserver;

final class HorizontalListViewDataObserver extends DataSetObserver {
  final HorizontalListView view;

  HorizontalListViewDataObserver(HorizontalListView view) {
    this.view = view;
  }

  @Override
  public final void onChanged() {
    this.view.dataChanged = true;
    this.view.hasNotifiedRunningLowOnData = false;
    this.view.clearTouchState();
    this.view.invalidate();
    this.view.requestLayout();
  }

  @Override
  public final void onInvalidated() {
    this.view.hasNotifiedRunningLowOnData = false;
    this.view.clearTouchState();
    this.view.reset();
    this.view.invalidate();
    this.view.requestLayout();
  }
}

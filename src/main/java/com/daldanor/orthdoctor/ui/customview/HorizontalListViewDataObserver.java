package com.daldanor.orthdoctor.ui.customview;

import android.database.DataSetObserver;

/**
 * Resets the list and its touch state when adapter data changes or is invalidated.
 */
final class HorizontalListViewDataObserver extends DataSetObserver {
  final HorizontalListView view;

  HorizontalListViewDataObserver(HorizontalListView view) {
    this.view = view;
  }

  @Override
  public final void onChanged() {
    HorizontalListView.access$3900(this.view);
    HorizontalListView.access$4300(this.view);
    this.view.clearTouchState();
    this.view.invalidate();
    this.view.requestLayout();
  }

  @Override
  public final void onInvalidated() {
    // On invalidation the view is reset fully instead of being refreshed.
    HorizontalListView.access$4300(this.view);
    this.view.clearTouchState();
    this.view.reset();
    this.view.invalidate();
    this.view.requestLayout();
  }
}

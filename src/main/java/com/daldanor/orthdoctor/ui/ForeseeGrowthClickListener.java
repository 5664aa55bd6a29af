/*
 * Sends a debounced click to ToolsView.onForeseeGrowthClicked. The ButterKnife base drops repeated
 * clicks until the current one has been handled.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ForeseeGrowthClickListener extends DebouncingOnClickListener {
  final ToolsView$$ViewBinder binder;
  private final ToolsView view;

  ForeseeGrowthClickListener(ToolsView$$ViewBinder binder, ToolsView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public final void doClick(View v) {
    view.onForeseeGrowthClicked();
  }
}

/*
 * Sends a debounced click to ToolsView.onFilingPatientClicked. The ButterKnife base drops repeated
 * clicks until the current one has been handled.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FilingPatientClickListener extends DebouncingOnClickListener {
  final ToolsView$$ViewBinder binder;
  private final ToolsView view;

  FilingPatientClickListener(ToolsView$$ViewBinder binder, ToolsView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public final void doClick(View v) {
    view.onFilingPatientClicked();
  }
}

/*
 * Sends a debounced click to ToolsView.onFileAssitClicked. The ButterKnife base drops repeated
 * clicks until the current one has been handled.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FileAssistClickListener extends DebouncingOnClickListener {
  final ToolsView$$ViewBinder binder;
  private final ToolsView view;

  FileAssistClickListener(ToolsView$$ViewBinder binder, ToolsView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public final void doClick(View v) {
    view.onFileAssitClicked();
  }
}

/*
 * Forwards debounced taps on EmrEditView's name control to onNameClicked; taps before the debounce
 * resets are dropped.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EmrEditViewNameClickListener extends DebouncingOnClickListener {
  final EmrEditView$$ViewBinder binder;
  private final EmrEditView view;

  EmrEditViewNameClickListener(EmrEditView$$ViewBinder binder, EmrEditView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public final void doClick(View view) {
    this.view.onNameClicked();
  }
}

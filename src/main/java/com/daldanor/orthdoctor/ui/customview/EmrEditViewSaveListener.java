/*
 * Forwards debounced save taps in EmrEditView to onSaveClicked; repeat taps before the debounce
 * resets are dropped.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EmrEditViewSaveListener extends DebouncingOnClickListener {
  final EmrEditView$$ViewBinder binder;
  private final EmrEditView view;

  EmrEditViewSaveListener(EmrEditView$$ViewBinder binder, EmrEditView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public final void doClick(View view) {
    this.view.onSaveClicked();
  }
}

/*
 * Forwards debounced cancel taps in EmrEditView to onCancelClicked; taps before the debounce
 * resets are dropped, and the tapped view is not passed on.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EmrEditViewCancelListener extends DebouncingOnClickListener {
  final EmrEditView$$ViewBinder binder;
  private final EmrEditView view;

  EmrEditViewCancelListener(EmrEditView$$ViewBinder binder, EmrEditView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public final void doClick(View view) {
    this.view.onCancelClicked();
  }
}

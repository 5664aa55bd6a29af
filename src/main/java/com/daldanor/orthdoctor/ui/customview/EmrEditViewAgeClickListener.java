/*
 * Forwards debounced taps on EmrEditView's age control to onEmrAgeTouch, passing the tapped view
 * along.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EmrEditViewAgeClickListener extends DebouncingOnClickListener {
  final EmrEditView$$ViewBinder binder;
  private final EmrEditView view;

  EmrEditViewAgeClickListener(EmrEditView$$ViewBinder binder, EmrEditView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public final void doClick(View view) {
    // 'this.view' is the EmrEditView, while the parameter 'view' is the tapped widget.
    this.view.onEmrAgeTouch(view);
  }
}

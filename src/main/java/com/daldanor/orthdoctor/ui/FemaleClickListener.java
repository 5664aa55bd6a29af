/*
 * Sends a debounced click to setGenderView.onFemaleClicked. The ButterKnife base drops repeated
 * clicks until the current one has been handled.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FemaleClickListener extends DebouncingOnClickListener {
  final setGenderView$$ViewBinder binder;
  private final setGenderView view;

  FemaleClickListener(setGenderView$$ViewBinder binder, setGenderView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public final void doClick(View v) {
    view.onFemaleClicked();
  }
}

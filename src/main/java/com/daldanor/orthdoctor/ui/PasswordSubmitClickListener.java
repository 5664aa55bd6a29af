/*
 * Sends a debounced click to UpdatePasswordView.onSubmitClicked. The ButterKnife base drops
 * repeated taps until the current one is handled, so one tap submits once.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PasswordSubmitClickListener extends DebouncingOnClickListener {
  final UpdatePasswordView$$ViewBinder binder;
  private final UpdatePasswordView view;

  PasswordSubmitClickListener(UpdatePasswordView$$ViewBinder binder, UpdatePasswordView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public final void doClick(View v) {
    view.onSubmitClicked();
  }
}

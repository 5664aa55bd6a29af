/*
 * Sends a debounced click to SettingView.logout. The ButterKnife base drops repeated clicks until
 * the current one is handled, so one tap starts a single logout.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LogoutClickListener extends DebouncingOnClickListener {
  final SettingView$$ViewBinder binder;
  private final SettingView view;

  LogoutClickListener(SettingView$$ViewBinder binder, SettingView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public final void doClick(View v) {
    view.logout();
  }
}

/*
 * Sends a debounced click to SettingView.onVersionUpdateClicked. The ButterKnife base drops
 * repeated clicks until the current one has been handled.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class VersionUpdateClickListener extends DebouncingOnClickListener {
  final SettingView$$ViewBinder binder;
  private final SettingView view;

  VersionUpdateClickListener(SettingView$$ViewBinder binder, SettingView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public final void doClick(View v) {
    view.onVersionUpdateClicked();
  }
}

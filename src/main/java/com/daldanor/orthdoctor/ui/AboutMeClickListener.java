/*
 * Forwards a click to SettingView.onAboutMeClicked. ButterKnife's DebouncingOnClickListener base
 * ignores further clicks until the pending one has been handled, then calls doClick.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AboutMeClickListener extends DebouncingOnClickListener {
  final SettingView$$ViewBinder binder;
  private final SettingView view;

  AboutMeClickListener(SettingView$$ViewBinder binder, SettingView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public final void doClick(View v) {
    view.onAboutMeClicked();
  }
}

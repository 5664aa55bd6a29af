/*
 * Debounced click listener built by the install-tip dialog's view binder; each click that passes
 * the debounce calls the dialog's onInstallClicked.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class InstallClickListener extends DebouncingOnClickListener {
    final InstallTipDialog$$ViewBinder binder;
    private final InstallTipDialog target;

    InstallClickListener(InstallTipDialog$$ViewBinder binder, InstallTipDialog target) {
      this.binder = binder;
      this.target = target;
    }

    @Override
    public final void doClick(View p0) {
      target.onInstallClicked();
    }
}

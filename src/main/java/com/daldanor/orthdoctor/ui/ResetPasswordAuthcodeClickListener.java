/*
 * Debounced click handler that calls ResetPasswordView.onGetAuthcodeClicked; the base class
 * suppresses rapid repeat clicks before doClick runs.
 */
package com.daldanor.orthdoctor.ui;

import butterknife.internal.DebouncingOnClickListener;

final class ResetPasswordAuthcodeClickListener extends DebouncingOnClickListener {
    ResetPasswordAuthcodeClickListener(ResetPasswordView$$ViewBinder binder, ResetPasswordView view) {
        this.binder = binder;
        this.view = view;
    }
    
    @Override
    public void doClick(android.view.View v) {
        view.onGetAuthcodeClicked();
    }
    
    final ResetPasswordView$$ViewBinder binder;
    private final ResetPasswordView view;
}

/*
 * Debounced click handler that calls ResetPasswordView.onSubmitClicked; the base class suppresses
 * rapid repeat clicks before doClick runs, and the clicked view is not passed on.
 */
package com.daldanor.orthdoctor.ui;

import butterknife.internal.DebouncingOnClickListener;

final class ResetPasswordSubmitClickListener extends DebouncingOnClickListener {
    ResetPasswordSubmitClickListener(ResetPasswordView$$ViewBinder binder, ResetPasswordView view) {
        this.binder = binder;
        this.view = view;
    }
    
    @Override
    public void doClick(android.view.View v) {
        view.onSubmitClicked();
    }
    
    final ResetPasswordView$$ViewBinder binder;
    private final ResetPasswordView view;
}

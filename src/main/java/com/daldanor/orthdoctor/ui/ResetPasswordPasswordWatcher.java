/*
 * Calls ResetPasswordView.onPasswordEdited during onTextChanged, on every text change in the
 * watched field. The before and after callbacks do nothing. The changed text is not passed along,
 * so the view must read the field itself to see the new value.
 */
package com.daldanor.orthdoctor.ui;

final class ResetPasswordPasswordWatcher implements android.text.TextWatcher {
    ResetPasswordPasswordWatcher(ResetPasswordView$$ViewBinder binder, ResetPasswordView view) {
        this.binder = binder;
        this.view = view;
    }
    
    @Override
    public void afterTextChanged(android.text.Editable editable) {
    }
    
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
    
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        view.onPasswordEdited();
    }
    
    final ResetPasswordView$$ViewBinder binder;
    private final ResetPasswordView view;
}

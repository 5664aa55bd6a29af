/*
 * Calls ResetPasswordView.onAuthcodeEdited during onTextChanged, on every text change in the
 * watched field. The before and after callbacks do nothing. The changed text is not passed along,
 * so the view must read the field itself to see the new value.
 */
package com.daldanor.orthdoctor.ui;

final class ResetPasswordAuthcodeWatcher implements android.text.TextWatcher {
    ResetPasswordAuthcodeWatcher(ResetPasswordView$$ViewBinder binder, ResetPasswordView view) {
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
        view.onAuthcodeEdited();
    }
    
    final ResetPasswordView$$ViewBinder binder;
    private final ResetPasswordView view;
}

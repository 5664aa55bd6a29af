/*
 * Text watcher that calls LoginView's onPasswordEdited on each text change; the before and after
 * hooks do nothing.
 */
package com.daldanor.orthdoctor.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class LoginPasswordWatcher implements TextWatcher {

	private final LoginView view;
	final LoginView$$ViewBinder binder;

	LoginPasswordWatcher(LoginView$$ViewBinder viewBinder, LoginView loginview) {
		binder = viewBinder;
		view = loginview;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
	}

	@Override
	public final void beforeTextChanged(CharSequence charsequence, int i,
			int j, int k) {
	}

	/**
	 * onTextChanged fires once per edit, deletions included, so the view sees every change as it
	 * happens.
	 */
	@Override
	public final void onTextChanged(CharSequence charsequence, int i, int j,
			int k) {
		view.onPasswordEdited();
	}
}

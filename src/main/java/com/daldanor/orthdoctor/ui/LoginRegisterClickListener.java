/*
 * Debounced listener that calls LoginView's onRegisterClicked when its bound view is clicked.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LoginRegisterClickListener extends DebouncingOnClickListener {

	private final LoginView view;
	final LoginView$$ViewBinder binder;

	LoginRegisterClickListener(LoginView$$ViewBinder viewBinder, LoginView loginview) {
		binder = viewBinder;
		view = loginview;
	}

	/**
	 * Clicks filtered out by the debounce never arrive here.
	 */
	@Override
	public final void doClick(View view1) {
		view.onRegisterClicked();
	}
}

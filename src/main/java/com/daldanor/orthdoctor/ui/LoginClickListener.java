/*
 * Debounced listener that calls LoginView's onLoginClicked when its bound view is clicked.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LoginClickListener extends DebouncingOnClickListener {

	private final LoginView view;
	final LoginView$$ViewBinder binder;

	LoginClickListener(LoginView$$ViewBinder viewBinder, LoginView loginview) {
		binder = viewBinder;
		view = loginview;
	}

	/**
	 * Clicks filtered out by the debounce never arrive here.
	 */
	@Override
	public final void doClick(View view1) {
		view.onLoginClicked();
	}
}

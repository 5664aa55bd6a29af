/*
 * ButterKnife binding that forwards each debounced tap on the auth-code control to
 * onGetAuthcodeClicked; the tapped view is not passed on.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RegisterAuthcodeClickListener extends DebouncingOnClickListener {
	final RegisterView$$ViewBinder binder;

	@Override
	public final void doClick(View p1)
	{
		this.view.onGetAuthcodeClicked();
	}

	RegisterAuthcodeClickListener(RegisterView$$ViewBinder registerView$$ViewBinder, RegisterView registerView)
	{
		this.binder = registerView$$ViewBinder;
		this.view = registerView;
	}

	private final RegisterView view;
}

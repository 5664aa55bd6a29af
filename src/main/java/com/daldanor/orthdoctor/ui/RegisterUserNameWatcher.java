/*
 * Notifies the register view of every change to the user-name field through onTextChanged. The
 * before and after callbacks do nothing, and neither the text nor the changed range is passed on.
 */
package com.daldanor.orthdoctor.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class RegisterUserNameWatcher implements TextWatcher {
	final RegisterView$$ViewBinder binder;

	@Override
	public final void afterTextChanged(Editable p1)
	{
	}

	@Override
	public final void beforeTextChanged(CharSequence p1, int p2, int p3, int p4)
	{
	}

	@Override
	public final void onTextChanged(CharSequence p1, int p2, int p3, int p4)
	{
		this.view.onUserNameEdited();
	}

	RegisterUserNameWatcher(RegisterView$$ViewBinder registerView$$ViewBinder, RegisterView registerView)
	{
		this.binder = registerView$$ViewBinder;
		this.view = registerView;
	}

	private final RegisterView view;
}

/*
 * ButterKnife binding that forwards each debounced tap on the rule control to onRuleClicked,
 * without passing the tapped view.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RegisterRuleClickListener extends DebouncingOnClickListener {
	final RegisterView$$ViewBinder binder;

	@Override
	public final void doClick(View p1)
	{
		this.view.onRuleClicked();
	}

	RegisterRuleClickListener(RegisterView$$ViewBinder registerView$$ViewBinder, RegisterView registerView)
	{
		this.binder = registerView$$ViewBinder;
		this.view = registerView;
	}

	private final RegisterView view;
}

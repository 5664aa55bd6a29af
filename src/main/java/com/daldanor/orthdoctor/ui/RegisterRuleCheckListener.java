/*
 * Calls onCheckRuleChanged whenever the rule checkbox toggles either way; the new checked state is
 * not passed, so the view reads it itself.
 */
package com.daldanor.orthdoctor.ui;

import android.widget.CompoundButton;

final class RegisterRuleCheckListener implements CompoundButton.OnCheckedChangeListener {
	final RegisterView$$ViewBinder binder;

	@Override
	public final void onCheckedChanged(CompoundButton p1, boolean p2)
	{
		this.view.onCheckRuleChanged();
	}

	RegisterRuleCheckListener(RegisterView$$ViewBinder registerView$$ViewBinder, RegisterView registerView)
	{
		this.binder = registerView$$ViewBinder;
		this.view = registerView;
	}

	private final RegisterView view;
}

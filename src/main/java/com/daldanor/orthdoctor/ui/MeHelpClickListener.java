/*
 * Debounced listener that calls MeView's onHelpClicked when its bound view is clicked.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MeHelpClickListener extends DebouncingOnClickListener {

	private final MeView view;
	final MeView$$ViewBinder binder;

	MeHelpClickListener(MeView$$ViewBinder viewBinder, MeView meview) {
		binder = viewBinder;
		view = meview;
	}

	/**
	 * Only clicks let through by the debounce reach here.
	 */
	@Override
	public final void doClick(View view1) {
		view.onHelpClicked();
	}
}

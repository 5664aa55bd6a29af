/*
 * Routes a click on the bound view to the activity's onAddFilingPatientClicked, through
 * ButterKnife's debouncing listener.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AddFilingPatientClickListener extends DebouncingOnClickListener {

	private final AddFilingPatientActivity activity;
	final AddFilingPatientActivity$$ViewBinder binder;

	AddFilingPatientClickListener(AddFilingPatientActivity$$ViewBinder viewBinder,
			AddFilingPatientActivity addfilingpatientactivity) {
		binder = viewBinder;
		activity = addfilingpatientactivity;
	}

	/**
	 * DebouncingOnClickListener calls doClick only when its debounce lets the click through, so a
	 * rapid repeat tap never reaches the activity.
	 */
	@Override
	public final void doClick(View view) {
		activity.onAddFilingPatientClicked();
	}
}

/*
 * Debounced click listener that calls the patient detail activity's onWeiXinInfoClicked for the
 * view ButterKnife bound it to.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PatientWeiXinInfoClickListener extends DebouncingOnClickListener {

	private final PatientDetailActivity activity;
	final PatientDetailActivity$$ViewBinder binder;

	PatientWeiXinInfoClickListener(PatientDetailActivity$$ViewBinder viewBinder,
			PatientDetailActivity patientdetailactivity) {
		binder = viewBinder;
		activity = patientdetailactivity;
	}

	/**
	 * A repeat tap caught by the debounce is dropped before reaching the activity.
	 */
	@Override
	public final void doClick(View view) {
		activity.onWeiXinInfoClicked();
	}
}

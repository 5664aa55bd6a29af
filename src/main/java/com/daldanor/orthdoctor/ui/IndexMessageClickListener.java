/*
 * Debounced click listener that calls the index activity's onMessageClicked for the view
 * ButterKnife bound it to.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class IndexMessageClickListener extends DebouncingOnClickListener {

	private final IndexActivity activity;
	final IndexActivity$$ViewBinder binder;

	IndexMessageClickListener(IndexActivity$$ViewBinder viewBinder,
			IndexActivity indexActivity) {
		binder = viewBinder;
		activity = indexActivity;
	}

	/**
	 * Reached only when the debounce lets the click through.
	 */
	@Override
	public final void doClick(View view) {
		activity.onMessageClicked();
	}
}

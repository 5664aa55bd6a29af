/*
 * Starts a reload of the shared records when the list is pulled to refresh; the spinner is stopped
 * later by PatientShareResultsRunnable.
 */
package com.daldanor.orthdoctor.ui;

import android.support.v4.widget.SwipeRefreshLayout;

final class PatientShareRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final PatientShareListView listView;

	@Override
	public final void onRefresh()
	{
		this.listView.presenter.loadShares();
	}

	PatientShareRefreshListener(PatientShareListView patientShareListView)
	{
		this.listView = patientShareListView;
	}
}

/*
 * Hands a loaded list of shared records to the view, then stops the swipe spinner and hides the
 * loading indicator. It touches views, so it must run on the UI thread.
 */
package com.daldanor.orthdoctor.ui;

import java.util.List;

final class PatientShareResultsRunnable implements Runnable {
	final PatientShareListView listView;

	@Override
	public final void run()
	{
		this.listView.bindPatients(this.items);
		this.listView.swipe.setRefreshing(false);
		this.listView.hideLoading();
	}

	PatientShareResultsRunnable(PatientShareListView patientShareListView, List items)
	{
		this.listView = patientShareListView;
		this.items = items;
	}

	private final List items;
}

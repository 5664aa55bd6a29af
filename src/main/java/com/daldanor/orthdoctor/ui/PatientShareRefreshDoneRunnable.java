/*
 * Reloads the shares, stops the swipe spinner, then reruns initRefresh, in that order.
 */
package com.daldanor.orthdoctor.ui;

final class PatientShareRefreshDoneRunnable implements Runnable {
	final PatientShareListView listView;

	@Override
	public final void run()
	{
		// loadShares is only requested here; the spinner is turned off without waiting for its
		// result.
		this.listView.presenter.loadShares();
		this.listView.swipe.setRefreshing(false);
		this.listView.initRefresh();
	}

	PatientShareRefreshDoneRunnable(PatientShareListView patientShareListView)
	{
		this.listView = patientShareListView;
	}
}

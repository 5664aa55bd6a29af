/*
 * Schedules an IndexDelayedEventRunnable 600 ms later on the Looper of whichever thread runs this
 * runnable.
 */
package com.daldanor.orthdoctor.ui;

import android.os.Handler;

final class IndexDelayedStartRunnable implements Runnable {

	final IndexActivity activity;

	IndexDelayedStartRunnable(IndexActivity indexActivity) {
		activity = indexActivity;
	}

	@Override
	public final void run() {
		// new Handler() needs a Looper on the current thread.
		Handler handler = new Handler();
		IndexDelayedEventRunnable indexdelayedeventrunnable = new IndexDelayedEventRunnable(
				this);
		handler.postDelayed(indexdelayedeventrunnable, 600L);
	}
}

/*
 * Wraps a Flow traversal callback so the main activity's options menu is rebuilt before the
 * wrapped callback is told the traversal finished.
 */
package com.daldanor.orthdoctor.ui;

import flow.Flow;

final class MainTraversalCallback implements Flow.TraversalCallback {

	private final Flow.TraversalCallback callback;
	final MainActivity activity;

	MainTraversalCallback(MainActivity mainactivity,
			Flow.TraversalCallback traversalcallback) {
		activity = mainactivity;
		callback = traversalcallback;
	}

	@Override
	public final void onTraversalCompleted() {
		activity.invalidateOptionsMenu();
		callback.onTraversalCompleted();
	}
}

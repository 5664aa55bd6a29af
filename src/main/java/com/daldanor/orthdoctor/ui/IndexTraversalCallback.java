/*
 * Wraps a Flow traversal callback so the options menu is rebuilt after each traversal, before the
 * wrapped callback is told the traversal finished.
 */
package com.daldanor.orthdoctor.ui;

import flow.Flow;

final class IndexTraversalCallback implements Flow.TraversalCallback {

	private final Flow.TraversalCallback callback;
	final IndexActivity activity;

	IndexTraversalCallback(IndexActivity indexActivity,
			Flow.TraversalCallback traversalcallback) {
		activity = indexActivity;
		callback = traversalcallback;
	}

	@Override
	public final void onTraversalCompleted() {
		activity.invalidateOptionsMenu();
		callback.onTraversalCompleted();
	}
}

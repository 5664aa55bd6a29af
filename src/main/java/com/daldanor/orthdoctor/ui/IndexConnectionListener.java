/*
 * Easemob connection listener for the index activity; a connect does nothing, and each disconnect
 * is passed with its error code to the UI thread as an IndexDisconnectRunnable.
 */
package com.daldanor.orthdoctor.ui;

import com.easemob.EMConnectionListener;

final class IndexConnectionListener implements EMConnectionListener {

	final IndexActivity activity;

	private IndexConnectionListener(IndexActivity indexActivity) {
		activity = indexActivity;
	}

	IndexConnectionListener(IndexActivity indexActivity, byte marker) {
		this(indexActivity);
	}

	@Override
	public final void onConnected() {
	}

	@Override
	public final void onDisconnected(int i) {
		activity.runOnUiThread(new IndexDisconnectRunnable(this, i));
	}
}

/*
 * Runs on the UI thread after a disconnect and shows the activity's conflict dialog for one error
 * code; every other code is ignored.
 */
package com.daldanor.orthdoctor.ui;

final class IndexDisconnectRunnable implements Runnable {

	private final int errorCode;
	final IndexConnectionListener listener;

	IndexDisconnectRunnable(IndexConnectionListener listener, int errorCode) {
		this.listener = listener;
		this.errorCode = errorCode;
	}

	@Override
	public final void run() {
		// -1014: the account was logged in elsewhere
		if (errorCode == -1014) {
			listener.activity.showConflictDialog();
		}
	}
}

/*
 * Ignores connect events and posts each disconnect, with its error code, to the BaseActivity's UI
 * thread, where DisconnectRunnable chooses the reaction.
 */
package com.daldanor.orthdoctor.ui;

import com.easemob.EMConnectionListener;

final class ConnectionListener implements EMConnectionListener {
	final BaseActivity activity;

	private ConnectionListener(BaseActivity activity) {
		this.activity = activity;
	}

	ConnectionListener(BaseActivity activity, byte ignored) {
		this(activity);
	}

	public final void onConnected() {
	}

	public final void onDisconnected(int i) {
		activity.runOnUiThread(new DisconnectRunnable(this, i));
	}
}

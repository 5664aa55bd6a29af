/*
 * Runs on the activity's UI thread after a disconnect and picks a reaction from the error code it
 * was given.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Intent;

import com.daldanor.orthdoctor.util.LogoutUtils;

final class DisconnectRunnable implements Runnable {
	final ConnectionListener listener;
	private final int errorCode;

	DisconnectRunnable(ConnectionListener connectionListener, int i) {
		listener = connectionListener;
		errorCode = i;
	}

	/**
	 * -1014 finishes the current activity, and -1005 opens MainActivity and then logs out through
	 * LogoutUtils. -1001 and every other code leave the screen as it is.
	 */
	public final void run() {
		// error codes passed to EMConnectionListener.onDisconnected
		if (errorCode == -1014) {
			listener.activity.finish();
		} else {
			if (errorCode == -1001) {
			} else if (errorCode == -1005) {
				listener.activity.startActivity(new Intent(listener.activity,
						MainActivity.class));
				LogoutUtils.logout(listener.activity);
			}
		}
	}
}

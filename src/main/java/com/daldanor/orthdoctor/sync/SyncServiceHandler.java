/*
 * Handles results that the service posts to itself. On END it unregisters the service from
 * SyncObservable and stops it, and it ignores PEND.
 */
package com.daldanor.orthdoctor.sync;

import android.os.Handler;
import android.os.Message;

final class SyncServiceHandler extends Handler {
	final SyncService	service;


	SyncServiceHandler(SyncService service) {
		this.service = service;
	}

	@Override
	public final void handleMessage(Message message) {
		if (message.what == 0) {
			SyncResult result = (SyncResult) message.obj;
			String status = result.status;
			// The null check skips a service instance that was started only with a CONTROL code
			// and therefore never registered.
			if (status.equals("END") && service.syncObservable != null) {
				service.syncObservable.deleteObserver(service);
				service.stopSelf();
			}
		}
	}
}

/*
 * Process-wide singleton through which SyncTask broadcasts SyncResult objects to the service and
 * the dialog. notifyChange marks the object changed before notifying, because java.util.Observable
 * skips notification otherwise.
 */
package com.daldanor.orthdoctor.sync;

import java.util.Observable;

public final class SyncObservable extends Observable {
	private final String	tag	= "SyncObservable";
	private static SyncObservable	instance;
	private SyncTask syncTask;

	private SyncObservable() {}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized SyncObservable getInstance() {
		if (instance == null) {
			instance = new SyncObservable();
		}
		return instance;
	}

	/**
	 * Sets SyncTask's static cancel flag rather than going through the stored task.
	 */
	public static void cancelSync() {
		SyncTask.cancel();
	}

	public final void setSyncTask(SyncTask syncTask) {
		this.syncTask = syncTask;
	}
	public final void notifyChange(SyncResult result) {
		setChanged();
		notifyObservers(result);
	}
}

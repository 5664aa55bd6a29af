/*
 * Callback that SyncProgressDialog calls after it has requested cancellation of the sync.
 */
package com.daldanor.orthdoctor.sync;

public interface Cancelable{
	void cancel();
}

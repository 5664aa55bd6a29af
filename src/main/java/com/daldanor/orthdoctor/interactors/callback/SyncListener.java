/*
 * Paired notifications for when a sync begins and when it ends.
 */
package com.daldanor.orthdoctor.interactors.callback;

public interface SyncListener {
    void onSyncStart();
    void onSyncEnd();
}

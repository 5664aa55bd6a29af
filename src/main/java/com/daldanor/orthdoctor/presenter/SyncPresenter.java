/*
 * Contract with one request: closing the sync screen.
 */
package com.daldanor.orthdoctor.presenter;

public interface SyncPresenter {
    void closeSync();
}

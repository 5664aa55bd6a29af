/*
 * Cancelable handed to the sync progress dialog; its cancel method has an empty body.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.sync.Cancelable;

final class SyncCancelCallback implements Cancelable {
  final ShowSyncProgressRunnable parent;

  SyncCancelCallback(ShowSyncProgressRunnable parent) {
    this.parent = parent;
  }

  @Override
  public final void cancel() {
  }
}

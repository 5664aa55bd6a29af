/*
 * Replaces ToolsView's sync progress dialog with a new one that the user cannot dismiss, shows the
 * sync message in it, and attaches a SyncCancelCallback.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.sync.SyncProgressDialog;

final class ShowSyncProgressRunnable implements Runnable {
  final ToolsView view;

  ShowSyncProgressRunnable(ToolsView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    // Dismissing and clearing any earlier dialog first means at most one sync dialog from this
    // view is on screen.
    if (view.syncProgressDialog != null) {
      view.syncProgressDialog.dismiss();
      view.syncProgressDialog = null;
    }
    view.syncProgressDialog = new SyncProgressDialog(view.context);
    view.syncProgressDialog.setContent("正在同步,请等待...");
    // Neither the back key nor a tap outside the dialog closes it, so it stays up until code
    // dismisses it.
    view.syncProgressDialog.setCancelable(false);
    view.syncProgressDialog.setCanceledOnTouchOutside(false);
    view.syncProgressDialog.setCancelListener(new SyncCancelCallback(this));
    view.syncProgressDialog.show();
  }
}

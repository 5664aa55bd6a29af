/*
 * Reacts to sync results that the dialog posts to itself. It runs on the looper of the thread that
 * built the dialog.
 */
package com.daldanor.orthdoctor.sync;

import android.os.Handler;
import android.os.Message;

final class SyncDialogHandler extends Handler {
	final SyncProgressDialog	dialog;

	SyncDialogHandler(SyncProgressDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void handleMessage(Message message) {
		if (message.what == 0) {
			SyncResult result = (SyncResult) message.obj;
			String status = result.status;
			int finish = result.result;
			// Only an END result closes the dialog, and PEND is ignored. The dialog stops
			// observing first, so no later notification reaches a dismissed dialog.
			if (status.equals("END")) {
				if (dialog.syncObservable != null) {
					dialog.syncObservable.deleteObserver(dialog);
				}
				dialog.dismiss();
				// Codes 4 (already running) and 5 (no network) get no toast, but the dialog is
				// still dismissed.
				if (finish == 3) {// Cancelled
					ToastUtils.showToast(dialog.context, "同步已取消");
				} else if (finish == 1) {// finished normally
					ToastUtils.showToast(dialog.context, "同步完成");
				} else if (finish == 2) {
					ToastUtils.showToast(dialog.context, "同步失败");
				}
			}
		}
	}
}

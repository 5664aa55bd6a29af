/*
 * Applies download events on the manager's handler thread. Message 1000 sets progress from arg1,
 * 1001 closes the progress dialog, and 1002 opens the install dialog for the File in obj unless
 * the download was cancelled.
 */
package com.daldanor.orthdoctor.upgrade;

import android.os.Handler;
import android.os.Message;

import java.io.File;

final class UpdateHandler extends Handler {
	final UpdateManager owner;
	
	UpdateHandler(UpdateManager upm) {
		owner = upm;
	}
	
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1000:
			if (UpdateManager.currentDialog != null)
				UpdateManager.currentDialog.setProgress(msg.arg1);
			
			break;
		case 1001:
			if (UpdateManager.currentDialog != null)
				UpdateManager.currentDialog.dismiss();
			
			break;
		case 1002:
			File apk = (File) msg.obj;
			if (UpdateManager.downloading) {
				UpdateManager.showInstallDialog(owner.context, apk, owner.forceDownload);
			}
			
			break;
		default:
			break;
		}
	}

}

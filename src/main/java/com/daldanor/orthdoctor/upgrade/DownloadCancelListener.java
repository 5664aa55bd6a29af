/*
 * Cancel handler for the download progress dialog. Clearing the shared downloading flag stops the
 * read loop in downloadApk and suppresses the install prompt.
 */
package com.daldanor.orthdoctor.upgrade;

final class DownloadCancelListener implements DownloadApkDialogListener {
	final UpdateManager owner;
	
	DownloadCancelListener(UpdateManager orthdoctor) {
		owner = orthdoctor;
	}
	
	@Override
	public final void cancel(DownloadApkDialog dlg) {
		dlg.dismiss();
		UpdateManager.downloading = false;
	}

}

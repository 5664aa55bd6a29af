package com.daldanor.orthdoctor.upgrade;

/**
 * Hears the cancel button of the APK download dialog.
 */
interface DownloadApkDialogListener {
	/**
	 * Gets the dialog, because clicking cancel does not close it.
	 */
	void cancel(DownloadApkDialog dlg);
}

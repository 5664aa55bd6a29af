/*
 * Callback for the confirmation prompt that checkUpdate shows for network type 2. Confirming
 * closes it and starts the download with the stored version and URL; cancelling only closes it.
 */
package com.daldanor.orthdoctor.upgrade;

import com.daldanor.orthdoctor.ui.customview.TipDialog;
import com.daldanor.orthdoctor.ui.customview.TipDialogCallback;

final class MobileNetworkListener implements TipDialogCallback {
	final UpdateManager owner;
	
	private final String version;
	private final String url;
	
	MobileNetworkListener(UpdateManager orthdoctor, String v, String urlDL) {
		owner = orthdoctor;
		version = v;
		url = urlDL;
	}

	@Override
	public final void onConfirm(TipDialog dlg) {
		dlg.dismiss();
		owner.startDownload(version, url);
	}

	@Override
	public final void onCancel(TipDialog dlg) {
		dlg.dismiss();
	}

}

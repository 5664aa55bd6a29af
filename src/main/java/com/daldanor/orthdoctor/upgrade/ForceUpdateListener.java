/*
 * Callback for the non-cancelable forced-update prompt. Confirming closes it and calls checkUpdate
 * with forceDownload true. Cancelling does nothing, so the prompt stays open.
 */
package com.daldanor.orthdoctor.upgrade;

import android.content.Context;

import com.daldanor.orthdoctor.ui.customview.UpdateTipDialog;
import com.daldanor.orthdoctor.ui.customview.UpdateTipDialogCallback;

final class ForceUpdateListener implements UpdateTipDialogCallback {
	final UpdateManager owner;
	private final Context context;
	private final String version;
	private final String url;
	
	ForceUpdateListener(UpdateManager orthdoctor, Context ctx, String v, String urlDL) {
		owner = orthdoctor;
		context = ctx;
		version = v;
		url = urlDL;
	}

	@Override
	public final void onSave(UpdateTipDialog dlg) {
		dlg.dismiss();
		// The true flag is stored on the manager and later passed to the progress and install
		// dialogs.
		owner.checkUpdate(context, version, url, true);
	}

	@Override
	public final void onCancel(UpdateTipDialog dlg) {}

}

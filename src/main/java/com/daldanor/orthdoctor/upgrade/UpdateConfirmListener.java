/*
 * Callback for the optional new-version prompt from showNewVersionDialog. Confirming closes the
 * prompt and calls checkUpdate with forceDownload false, which picks between an immediate download
 * and a network confirmation. Cancelling only closes it.
 */
package com.daldanor.orthdoctor.upgrade;

import android.content.Context;

import com.daldanor.orthdoctor.ui.customview.UpdateTipDialog;
import com.daldanor.orthdoctor.ui.customview.UpdateTipDialogCallback;

final class UpdateConfirmListener implements UpdateTipDialogCallback {
	final UpdateManager owner;
	private final Context context;
	private final String version;
	private final String url;
	
	UpdateConfirmListener(UpdateManager orthdoctor, Context ctx, String v, String urlDL) {
		owner = orthdoctor;
		context = ctx;
		version = v;
		url = urlDL;
	}

	@Override
	public final void onSave(UpdateTipDialog dlg) {
		dlg.dismiss();
		owner.checkUpdate(context, version, url, false);
	}

	@Override
	public final void onCancel(UpdateTipDialog dlg) {
		dlg.dismiss();
	}

}

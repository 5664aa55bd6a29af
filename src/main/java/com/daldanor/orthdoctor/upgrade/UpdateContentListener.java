/*
 * Callback for the release-notes dialog from showUpdateContentDialog. Either button stores the
 * current time, and that method reads it back to hold the dialog back for twelve hours.
 */
package com.daldanor.orthdoctor.upgrade;

import com.daldanor.orthdoctor.sync.ToastUtils;

import android.content.Context;

import com.daldanor.orthdoctor.ui.customview.UpdateTipWithContentDialog;
import com.daldanor.orthdoctor.ui.customview.UpdateTipWithContentDialogCallback;
import com.daldanor.orthdoctor.util.NetworkUtil;
import com.daldanor.orthdoctor.util.Preferences;

final class UpdateContentListener implements UpdateTipWithContentDialogCallback {
	final UpdateManager owner;
	private final Context context;
	private final String version;
	private final String url;
	
	UpdateContentListener(UpdateManager orthdoctor, Context ctx, String v, String urlDL) {
		owner = orthdoctor;
		context = ctx;
		version = v;
		url = urlDL;
	}
	@Override
	public final void onSave(UpdateTipWithContentDialog dlg) {
		dlg.dismiss();
		
		// This toast is only a warning: checkUpdate still runs and chooses its own path from the
		// network type.
		if (!NetworkUtil.isNetworkAvailable(context)) {
			ToastUtils.showToast(context, UpdateManager.NETWORK_NOT_AVAILABLE);
		}
		owner.checkUpdate(context, version, url, false);
		Preferences.setLastShowUpgradeDialogTime(context, System.currentTimeMillis());
	}

	@Override
	public final void onCancel(UpdateTipWithContentDialog dlg) {
		dlg.dismiss();
		// Declining also restarts the twelve-hour wait, so the dialog does not reappear on the
		// next check.
		Preferences.setLastShowUpgradeDialogTime(context, System.currentTimeMillis());
	}
}

/*
 * Callback for the up-to-date notice from showNewVersionDialog. Both save and cancel only close
 * the dialog and start nothing.
 */
package com.daldanor.orthdoctor.upgrade;

import com.daldanor.orthdoctor.ui.customview.UpdateTipDialog;
import com.daldanor.orthdoctor.ui.customview.UpdateTipDialogCallback;

final class DismissUpdateListener implements UpdateTipDialogCallback {
	final UpdateManager owner;
	
	DismissUpdateListener(UpdateManager orthdoctor) {
		owner = orthdoctor;
	}

	@Override
	public final void onCancel(UpdateTipDialog dlg) {
		dlg.dismiss();		
	}

	@Override
	public final void onSave(UpdateTipDialog dlg) {
		dlg.dismiss();	
	}

}

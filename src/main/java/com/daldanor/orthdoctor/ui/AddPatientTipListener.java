/*
 * Handles the two buttons of a TipDialog shown over AddPatientActivity: confirm dismisses the
 * dialog and then calls the activity's saveEmr, while cancel only dismisses it.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.ui.customview.TipDialog;
import com.daldanor.orthdoctor.ui.customview.TipDialogCallback;

final class AddPatientTipListener implements TipDialogCallback {
	final AddPatientActivity activity;

	AddPatientTipListener(AddPatientActivity activity) {
		this.activity = activity;
	}

	public final void onConfirm(TipDialog dialog) {
		dialog.dismiss();
		activity.saveEmr(71, true);
	}

	public final void onCancel(TipDialog dialog) {
		dialog.dismiss();
	}
}

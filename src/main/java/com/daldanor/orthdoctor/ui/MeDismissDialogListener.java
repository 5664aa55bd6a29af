/*
 * Dialog button listener for the me screen that only dismisses the dialog, for any button index.
 */
package com.daldanor.orthdoctor.ui;

import android.content.DialogInterface;

final class MeDismissDialogListener implements DialogInterface.OnClickListener {

	final MeView view;

	MeDismissDialogListener(MeView meview) {
		view = meview;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}
}

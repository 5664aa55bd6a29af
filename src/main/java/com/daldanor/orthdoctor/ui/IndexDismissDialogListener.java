/*
 * Dialog button listener for the index activity that only dismisses the dialog, whichever button
 * index it receives.
 */
package com.daldanor.orthdoctor.ui;

import android.content.DialogInterface;

final class IndexDismissDialogListener implements DialogInterface.OnClickListener {

	final IndexActivity activity;

	IndexDismissDialogListener(IndexActivity indexActivity) {
		activity = indexActivity;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}
}

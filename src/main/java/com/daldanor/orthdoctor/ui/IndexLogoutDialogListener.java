/*
 * Dialog button listener that logs the user out: it closes the dialog, starts MainActivity,
 * finishes the index activity and then calls LogoutUtils.logout.
 */
package com.daldanor.orthdoctor.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.daldanor.orthdoctor.util.LogoutUtils;

final class IndexLogoutDialogListener implements DialogInterface.OnClickListener {

	final IndexActivity activity;

	IndexLogoutDialogListener(IndexActivity indexActivity) {
		activity = indexActivity;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
		IndexActivity indexactivity = activity;
		Intent intent = new Intent(indexactivity, MainActivity.class);
		indexactivity.startActivity(intent);
		activity.finish();
		// finish() only schedules the activity's end, so the activity still serves as the context
		// here.
		LogoutUtils.logout(activity);
	}
}

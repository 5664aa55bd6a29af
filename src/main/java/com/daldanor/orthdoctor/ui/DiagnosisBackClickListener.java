/*
 * Click handler that makes an on-screen back button in DiagnosisActivity act like the system Back
 * key by calling onBackPressed.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

final class DiagnosisBackClickListener implements View.OnClickListener {
	final DiagnosisActivity activity;

	DiagnosisBackClickListener(DiagnosisActivity diagnosisActivity) {
		this.activity = diagnosisActivity;
	}

	public final void onClick(View view) {
		this.activity.onBackPressed();
	}
}

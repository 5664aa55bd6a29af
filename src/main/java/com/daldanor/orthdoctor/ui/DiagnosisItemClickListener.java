/*
 * Passes the tapped position in a diagnosis category list to
 * DiagnosisActivity.onDiagCategoryClicked; it is built with both the activity's view binder and
 * the activity itself.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.AdapterView;

final class DiagnosisItemClickListener implements
		AdapterView.OnItemClickListener {
	final DiagnosisActivity$$ViewBinder binder;
	private final DiagnosisActivity activity;

	DiagnosisItemClickListener(DiagnosisActivity$$ViewBinder diagnosisActivity_ViewBinder, DiagnosisActivity diagnosisActivity) {
		this.binder = diagnosisActivity_ViewBinder;
		this.activity = diagnosisActivity;
	}

	public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		this.activity.onDiagCategoryClicked(i);
	}
}

/*
 * On confirm, closes the dialog and asks the patient list to open the chosen record.
 */
package com.daldanor.orthdoctor.ui;

import android.app.AlertDialog;
import android.view.View;

import com.daldanor.orthdoctor.bean.greendao.EMR;

final class EmrConfirmClickListener implements View.OnClickListener {
	final PatientListView listView;

	@Override
	public final void onClick(View v)
	{
		this.dialog.dismiss();
		this.listView.openEmr(this.emr);
	}

	EmrConfirmClickListener(PatientListView patientListView, AlertDialog alertDialog, EMR emr)
	{
		this.listView = patientListView;
		this.dialog = alertDialog;
		this.emr = emr;
	}

	/**
	 * The dialog and record are fixed at construction, so each listener serves exactly one dialog
	 * and one record.
	 */
	private final AlertDialog dialog;
	private final EMR emr;
}

/*
 * On confirm, closes the dialog and asks the shared-patient list to open the chosen shared record.
 */
package com.daldanor.orthdoctor.ui;

import android.app.AlertDialog;
import android.view.View;

import com.daldanor.orthdoctor.bean.greendao.ShareEMR;

final class ShareEmrConfirmClickListener implements View.OnClickListener {
	final PatientShareListView listView;

	@Override
	public final void onClick(View v)
	{
		this.dialog.dismiss();
		this.listView.openEmr(this.emr);
	}

	ShareEmrConfirmClickListener(PatientShareListView patientShareListView, AlertDialog alertDialog, ShareEMR emr)
	{
		this.listView = patientShareListView;
		this.dialog = alertDialog;
		this.emr = emr;
	}

	/**
	 * The dialog and record are fixed at construction, so each listener serves exactly one dialog
	 * and one shared record.
	 */
	private final AlertDialog dialog;
	private final ShareEMR emr;
}

/*
 * Forwards a tap on a row of the bound list to onPatientClicked, passing only the row position;
 * the clicked view and the row id are not used.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.AdapterView;

final class PatientShareItemClickListener implements AdapterView.OnItemClickListener {
	final PatientShareListView$$ViewBinder binder;

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		this.listView.onPatientClicked(position);
	}

	PatientShareItemClickListener(PatientShareListView$$ViewBinder patientShareListView$$ViewBinder, PatientShareListView patientShareListView)
	{
		this.binder = patientShareListView$$ViewBinder;
		this.listView = patientShareListView;
	}

	private final PatientShareListView listView;
}

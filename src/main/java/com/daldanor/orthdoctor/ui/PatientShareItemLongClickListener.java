/*
 * Forwards a long press on a row of the bound list to onPatientLongClicked with the row position.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.AdapterView;

final class PatientShareItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final PatientShareListView$$ViewBinder binder;

	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The result goes back to the list unchanged: true marks the long press as consumed, so no
		// normal click follows it.
		return this.listView.onPatientLongClicked(position);
	}

	PatientShareItemLongClickListener(PatientShareListView$$ViewBinder patientShareListView$$ViewBinder, PatientShareListView patientShareListView)
	{
		this.binder = patientShareListView$$ViewBinder;
		this.listView = patientShareListView;
	}

	private final PatientShareListView listView;
}

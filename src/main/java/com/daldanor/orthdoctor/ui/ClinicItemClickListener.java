/*
 * Reacts to a tap in the clinic list by storing the clinic at the tapped position on
 * AddPatientActivity and showing that clinic's name in the activity's clinic text view.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.AdapterView;

import com.daldanor.orthdoctor.util.EmrFilterOptions;

final class ClinicItemClickListener implements AdapterView.OnItemClickListener {
	final AddPatientActivity activity;

	ClinicItemClickListener(AddPatientActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView<?> adapter, View view,
			int position, long id) {
		// The position indexes the shared EmrFilterOptions.clinics list directly, so the list
		// behind the adapter must hold the same clinics in the same order.
		activity.clinic = EmrFilterOptions.clinics.get(position);
		activity.tv_clinic.setText(activity.clinic.getName());
		String message = "Id:" + activity.clinic.getId() + " Name:"
				+ activity.clinic.getName();
	}
}

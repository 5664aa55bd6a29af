/*
 * Handles a tap on an occupation radio button. If the button's label differs from the saved
 * occupation, it stores the button's id and label as temporary preferences; in either case it then
 * navigates back with Flow.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.RadioButton;

import com.daldanor.orthdoctor.util.Preferences;

import flow.Flow;

public final class OccupationClickListener implements View.OnClickListener {
	final SetOccupationView view;
	
	public OccupationClickListener(SetOccupationView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		RadioButton rb = (RadioButton)v;
		// The view id is stored as a decimal string; for example, an id of 2131 becomes "2131".
		String rbId = "" + rb.getId();
		String rbValue = rb.getText().toString();
		// Picking the occupation that is already saved writes nothing and only goes back.
		if (!rbValue.equals(view.savedOccupation)) {
			Preferences.putTmpPreference(view.context, Preferences.occupId, rbId);
			Preferences.putTmpPreference(view.context, Preferences.occupation, rbValue);
		}
		Flow.get(view.context).goBack();
	}
}

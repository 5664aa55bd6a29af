/*
 * Hides the activity's bottom layout whenever the view this listener is attached to is touched.
 */
package com.daldanor.orthdoctor.ui;

import android.view.MotionEvent;
import android.view.View;

final class AddFilingTouchListener implements View.OnTouchListener {
	final AddFilingPatientActivity activity;

	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		this.activity.bottom_rlayout.setVisibility(View.GONE);
		// Returning true consumes every touch event, so the view's own touch handling does not
		// run.
		return true;
	}

	AddFilingTouchListener(AddFilingPatientActivity addFilingPatientActivity)
	{
		this.activity = addFilingPatientActivity;
	}
}

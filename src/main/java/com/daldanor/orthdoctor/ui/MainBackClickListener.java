/*
 * Click listener that calls the main activity's onBackPressed, so a tap on its view acts like the
 * back key.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

final class MainBackClickListener implements View.OnClickListener {

	final MainActivity activity;

	MainBackClickListener(MainActivity mainactivity) {
		activity = mainactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.onBackPressed();
	}
}

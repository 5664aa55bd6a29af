/*
 * Click listener that calls the activity's onBackPressed, so a tap on its view acts like the back
 * key.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

final class IndexBackClickListener implements View.OnClickListener {

	final IndexActivity activity;

	IndexBackClickListener(IndexActivity indexActivity) {
		activity = indexActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.onBackPressed();
	}
}

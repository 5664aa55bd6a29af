/*
 * Routes taps on the QR screen's back control through the activity's normal back handling.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

final class QRBackClickListener implements View.OnClickListener {
	final QRActivity activity;

	@Override
	public final void onClick(View v)
	{
		this.activity.onBackPressed();
	}

	QRBackClickListener(QRActivity activity)
	{
		this.activity = activity;
	}
}

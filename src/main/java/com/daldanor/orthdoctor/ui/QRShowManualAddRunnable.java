/*
 * Makes the QR activity's manual-add button visible; as a Runnable it can be posted to the UI
 * thread to run later.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

final class QRShowManualAddRunnable implements Runnable {
	final QRActivity activity;

	@Override
	public final void run()
	{
		this.activity.btn_manual_add.setVisibility(View.VISIBLE);
	}

	QRShowManualAddRunnable(QRActivity activity)
	{
		this.activity = activity;
	}
}

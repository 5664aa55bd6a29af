package com.daldanor.orthdoctor.ui;

/**
 * Makes the manual add button visible.
 */
final class QRShowManualAddRunnable implements Runnable {
	final QRActivity activity;

	@Override
	public final void run()
	{
		this.activity.btn_manual_add.setVisibility(0);
	}

	QRShowManualAddRunnable(QRActivity activity)
	{
		this.activity = activity;
	}
}

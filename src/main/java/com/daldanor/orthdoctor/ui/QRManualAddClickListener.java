/*
 * ButterKnife binding that passes each debounced tap on the manual-add button, along with the
 * tapped view, to onManualAddClick.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class QRManualAddClickListener extends DebouncingOnClickListener {
	final QRActivity$$ViewBinder binder;

	@Override
	public final void doClick(View p1)
	{
		this.activity.onManualAddClick(p1);
	}

	QRManualAddClickListener(QRActivity$$ViewBinder qrActivity$$ViewBinder, QRActivity qrActivity)
	{
		this.binder = qrActivity$$ViewBinder;
		this.activity = qrActivity;
	}

	private final QRActivity activity;
}

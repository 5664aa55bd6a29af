/*
 * Click listener, debounced by ButterKnife's base class, that forwards a tap on the bound view to
 * the dialog's onCancelClicked, which cancels the sync and dismisses the dialog.
 */
package com.daldanor.orthdoctor.sync;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CancelClickListener extends DebouncingOnClickListener {
	final SyncProgressDialog$$ViewBinder binder;
	private final SyncProgressDialog	dialog;

	CancelClickListener(SyncProgressDialog$$ViewBinder binder, SyncProgressDialog dialog) {
		this.binder = binder;
		this.dialog = dialog;
	}

	@Override
	public final void doClick(View p0) {
		dialog.onCancelClicked();
	}
}

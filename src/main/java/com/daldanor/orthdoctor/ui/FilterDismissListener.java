/*
 * Puts the default item background back on the given filter label whenever the popup this listener
 * is attached to is dismissed, whatever the cause of the dismissal.
 */
package com.daldanor.orthdoctor.ui;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.daldanor.orthdoctor.R;

final class FilterDismissListener implements PopupWindow.OnDismissListener {
	final PatientListFilterPopupListener owner;

	@Override
	public final void onDismiss()
	{
		this.textView.setBackgroundResource(R.drawable.def_item_bg);
	}

	FilterDismissListener(PatientListFilterPopupListener patientListFilterPopupListener, TextView textView)
	{
		this.owner = patientListFilterPopupListener;
		this.textView = textView;
	}

	private final TextView textView;
}

/*
 * Resets the grid popup's anchor label to the default item background each time that popup is
 * dismissed; FilterGridPopupListener attaches it when it builds the popup.
 */
package com.daldanor.orthdoctor.ui;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.daldanor.orthdoctor.R;

final class FilterGridDismissListener implements PopupWindow.OnDismissListener {
	final FilterGridPopupListener owner;

	@Override
	public final void onDismiss()
	{
		this.anchor.setBackgroundResource(R.drawable.def_item_bg);
	}

	FilterGridDismissListener(FilterGridPopupListener filterGridPopupListener, TextView textView)
	{
		this.owner = filterGridPopupListener;
		this.anchor = textView;
	}

	private final TextView anchor;
}

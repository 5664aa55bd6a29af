/*
 * Applies the tapped grid entry as the share list's active filter, shows the entry in red on the
 * anchor label, and closes the popup held in the list's progressView field.
 */
package com.daldanor.orthdoctor.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.List;

final class FilterGridItemClickListener implements AdapterView.OnItemClickListener {
	final FilterGridPopupListener owner;

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The tap position indexes items directly, so items must be the same list, in the same
		// order, that the grid shows.
		String str = (String) this.items.get(position);
		this.owner.listView.activeFilter.setValue(str);
		// With no adapter yet, the filter value is still stored and only the refilter is skipped.
		if (this.owner.listView.adapter != null)
			this.owner.listView.adapter.applyFilter(this.owner.listView.activeFilter);

		this.anchor.setText(str);
		this.anchor.setTextColor(Color.RED);
		this.owner.listView.progressView.dismiss();
	}

	FilterGridItemClickListener(FilterGridPopupListener owner, List items, TextView textView)
	{
		this.owner = owner;
		this.items = items;
		this.anchor = textView;
	}

	private final List items;
	private final TextView anchor;
}

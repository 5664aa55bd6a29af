/*
 * Applies the tapped list entry as the patient list's current filter, shows the entry in red on
 * the label, and dismisses the filterPopup held by the view.
 */
package com.daldanor.orthdoctor.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.List;

final class FilterItemClickListener implements AdapterView.OnItemClickListener {
	final PatientListFilterPopupListener owner;

	@Override
	public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
	{
		// The position indexes items directly, so items must be the same list, in the same order,
		// that the popup shows.
		String str = (String) this.items.get(paramInt);
		this.owner.view.currentFilter.setValue(str);
		// When no adapter exists yet, the filter value is kept but no refilter happens.
		if (this.owner.view.adapter != null){
			this.owner.view.adapter.applyFilter(this.owner.view.currentFilter);
		}

		this.textView.setText(str);
		this.textView.setTextColor(Color.RED);
		this.owner.view.filterPopup.dismiss();
	}

	FilterItemClickListener(PatientListFilterPopupListener patientListFilterPopupListener, List items, TextView textView)
	{
		this.owner = patientListFilterPopupListener;
		this.items = items;
		this.textView = textView;
	}

	private final List items;
	private final TextView textView;
}

/*
 * Builds and shows the grid filter popup once the anchor's size is known. It lays out the items in
 * the given number of columns, sizes the popup to full screen width and enough rows, and stores it
 * in the list's progressView field. Item taps and dismissal go to FilterGridItemClickListener and
 * FilterGridDismissListener, and the item listener closes the popup through that same field.
 */
package com.daldanor.orthdoctor.ui;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.AppConfig;
import com.daldanor.orthdoctor.ui.customview.ListViewPopupWindow;
import com.daldanor.orthdoctor.util.ViewPositionListener;

import java.util.List;

final class FilterGridPopupListener implements ViewPositionListener {
	final PatientShareListView listView;

	@Override
	public final void onViewPosition(View anchor, int width, int height)
	{
		GridView gridView = new GridView(this.listView.getContext());
		gridView.setVerticalScrollBarEnabled(false);
		gridView.setNumColumns(this.columns);
		gridView.setVerticalSpacing(1);
		gridView.setHorizontalSpacing(1);
		gridView.setBackgroundResource(R.color.divide_line);
		gridView.setOnItemClickListener(new FilterGridItemClickListener(this, this.items, this.anchor));
		// Rows are rounded up, so columns must be above zero: 7 items in 3 columns give 7/3 = 2,
		// plus 1 for the remainder, for 3 rows.
		int itemCols = this.items.size() / this.columns;
		if (this.items.size() % this.columns != 0)
			itemCols++;
		// The height is the anchor's height per row, less one per row: a height of 40 with 3 rows
		// gives 40*3 - 3 = 117.
		this.listView.progressView = new ListViewPopupWindow(gridView, (int) AppConfig.ScreenWidth, height * itemCols - itemCols);
		this.listView.progressView.setOnDismissListener(new FilterGridDismissListener(this, this.anchor));
		this.listView.progressView.setAdapter(this.adapter);
		this.listView.progressView.setFocusable(true);
		this.listView.progressView.setAnimationStyle(8);
		// The popup opens just below the anchor, shifted down by 1.
		this.listView.progressView.showAsDropDown(this.anchor, 0, 1);
	}

	FilterGridPopupListener(PatientShareListView patientShareListView, int columns, List items, ArrayAdapter adapter, TextView anchor)
	{
		this.listView = patientShareListView;
		this.columns = columns;
		this.items = items;
		this.adapter = adapter;
		this.anchor = anchor;
	}

	private final int columns;
	private final List items;
	private final ArrayAdapter adapter;
	private final TextView anchor;
}

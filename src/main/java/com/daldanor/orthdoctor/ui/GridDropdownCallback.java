/*
 * Once the anchor has been measured, builds a grid popup of filter choices for
 * SelectPatientActivity, stores it in activity.filterPopup and shows it under the anchor. The grid
 * has the given number of columns with 1-pixel gaps over a divider-coloured background, so the
 * gaps show as lines. GridItemClickListener applies a pick, and GridDismissListener resets the
 * anchor when the popup closes.
 */
package com.daldanor.orthdoctor.ui;

import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.daldanor.orthdoctor.R;

final class GridDropdownCallback implements com.daldanor.orthdoctor.util.ViewPositionListener {
    GridDropdownCallback(SelectPatientActivity activity, int columns, java.util.List items, android.widget.ArrayAdapter adapter, android.widget.TextView anchor) {
        this.activity = activity;
        this.columns = columns;
        this.items = items;
        this.adapter = adapter;
        this.anchor = anchor;
    }
    
    @Override
    public void onViewPosition(android.view.View view, int width, int height) {
        android.widget.GridView gridView = new android.widget.GridView(activity.context);
        gridView.setNumColumns(columns);
        gridView.setVerticalSpacing(1);
        gridView.setHorizontalSpacing(1);
        gridView.setBackgroundResource(R.color.divide_line);
        gridView.setOnItemClickListener(new GridItemClickListener(this, items, anchor));
        // Rows are rounded up: 7 items in 3 columns give 2 full rows plus 1, so 3 rows. columns
        // must not be zero, or this division throws.
        int rows = items.size() / columns;
        if (items.size() % columns != 0) {
            rows = rows + 1;
        }
        // The popup spans the configured screen width, not the anchor's width. Its height is rows
        // times the measured height, minus one pixel per row for the gaps: 3 rows at 40 give 117.
        activity.filterPopup = new com.daldanor.orthdoctor.ui.customview.ListViewPopupWindow(gridView, (int)com.daldanor.orthdoctor.AppConfig.ScreenWidth, height * rows - rows);
        activity.filterPopup.setOnDismissListener(new GridDismissListener(this, anchor));
        activity.filterPopup.setAdapter(adapter);
        activity.filterPopup.setFocusable(true);
        activity.filterPopup.setAnimationStyle(8);
        // The offset of 1 places the popup one pixel below the anchor.
        activity.filterPopup.showAsDropDown(anchor, 0, 1);
    }
    
    final SelectPatientActivity activity;
    private final ArrayAdapter adapter;
    private final java.util.List items;
    private final TextView anchor;
    private final int columns;
}

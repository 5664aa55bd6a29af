/*
 * Once the filter view has been measured, builds a ListView dropdown for SearchActivity's labels
 * and stores it, with the given adapter, in activity.filterPopup. The popup is the measured width
 * plus 2 wide and one measured height per label tall. FilterDropdownItemClickListener handles a
 * pick. This method builds the popup but does not show it.
 */
package com.daldanor.orthdoctor.ui;

import com.daldanor.orthdoctor.R;

final class FilterDropdownCallback implements com.daldanor.orthdoctor.util.ViewPositionListener {
    FilterDropdownCallback(SearchActivity activity, android.widget.ArrayAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }
    
    @Override
    public void onViewPosition(android.view.View view, int width, int height) {
        android.widget.ListView listView = new android.widget.ListView(activity.context);
        listView.setVerticalScrollBarEnabled(false);
        listView.setBackgroundResource(R.drawable.rect_grap);
        listView.setDivider(activity.getResources().getDrawable(R.color.divide_line));
        listView.setDividerHeight(activity.labels.size());
        listView.setOnItemClickListener(new FilterDropdownItemClickListener(this));
        // Example: 3 labels with a measured height of 40 and a width of 200 give a popup 202 wide
        // and 120 high.
        activity.filterPopup = new com.daldanor.orthdoctor.ui.customview.ListViewPopupWindow(listView, width + 2, activity.labels.size() * height);
        activity.filterPopup.setFocusable(true);
        activity.filterPopup.setAdapter(adapter);
    }
    
    final SearchActivity activity;
    private final android.widget.ArrayAdapter adapter;
}

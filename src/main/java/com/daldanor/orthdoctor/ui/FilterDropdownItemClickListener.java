/*
 * Applies a pick from the filter dropdown. The label at the tapped position becomes
 * SearchActivity.filterLabel, which SearchTextWatcher uses to choose the search field. The filter
 * view then shows that label with a fixed suffix, and the popup is dismissed.
 */
package com.daldanor.orthdoctor.ui;

final class FilterDropdownItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    FilterDropdownItemClickListener(FilterDropdownCallback owner) {
        this.owner = owner;
    }
    
    @Override
    public void onItemClick(android.widget.AdapterView parent, android.view.View itemView, int i, long id) {
        owner.activity.filterLabel = owner.activity.labels.get(i);
        owner.activity.filter.setText(new StringBuilder().append(owner.activity.filterLabel).append(" \u25bc").toString());
        owner.activity.filterPopup.dismiss();
    }
    
    final FilterDropdownCallback owner;
}

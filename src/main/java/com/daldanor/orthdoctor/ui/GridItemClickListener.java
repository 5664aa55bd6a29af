/*
 * Applies a pick from the grid popup. The chosen string goes into the activity's emrFilter, and
 * the filter is reapplied to emrAdapter when one exists. The anchor then shows the choice in a
 * changed text colour, and the popup is dismissed.
 */
package com.daldanor.orthdoctor.ui;

final class GridItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    GridItemClickListener(GridDropdownCallback owner, java.util.List items, android.widget.TextView anchor) {
        this.owner = owner;
        this.items = items;
        this.anchor = anchor;
    }
    
    @Override
    public void onItemClick(android.widget.AdapterView parent, android.view.View itemView, int i, long id) {
        String s = (String)items.get(i);
        owner.activity.emrFilter.update(s);
        // The adapter is created only when the first EMR list arrives, so a pick made before that
        // updates only the filter.
        if (owner.activity.emrAdapter != null) {
            owner.activity.emrAdapter.applyFilter(owner.activity.emrFilter);
        }
        anchor.setText(s);
        anchor.setTextColor(-65536);
        owner.activity.filterPopup.dismiss();
    }
    
    final GridDropdownCallback owner;
    private final java.util.List items;
    private final android.widget.TextView anchor;
}

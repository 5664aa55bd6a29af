/*
 * Forwards a tap on a search-result row to SelectHospitalView.onSearchResultClicked with the row
 * position as its only argument; the tapped view and the row id are not passed on.
 */
package com.daldanor.orthdoctor.ui;

final class HospitalSearchResultClickListener implements android.widget.AdapterView.OnItemClickListener {
    HospitalSearchResultClickListener(SelectHospitalView$$ViewBinder binder, SelectHospitalView view) {
        this.binder = binder;
        this.view = view;
    }
    
    @Override
    public void onItemClick(android.widget.AdapterView parent, android.view.View itemView, int i, long id) {
        view.onSearchResultClicked(i);
    }
    
    final SelectHospitalView$$ViewBinder binder;
    private final SelectHospitalView view;
}

/*
 * Forwards a tap on a hospital list row to SelectHospitalView.onItemClicked with only the row
 * position; the tapped view and the row id are not passed on.
 */
package com.daldanor.orthdoctor.ui;

final class HospitalItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    HospitalItemClickListener(SelectHospitalView$$ViewBinder binder, SelectHospitalView view) {
        this.binder = binder;
        this.view = view;
    }
    
    @Override
    public void onItemClick(android.widget.AdapterView parent, android.view.View itemView, int i, long id) {
        view.onItemClicked(i);
    }
    
    final SelectHospitalView$$ViewBinder binder;
    private final SelectHospitalView view;
}

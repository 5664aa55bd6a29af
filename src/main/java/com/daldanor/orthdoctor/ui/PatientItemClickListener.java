/*
 * Forwards a tap on a patient list row to SelectPatientActivity.onPatientClicked with the row
 * position as the only argument; the tapped view and the row id are not passed on.
 */
package com.daldanor.orthdoctor.ui;

final class PatientItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    PatientItemClickListener(SelectPatientActivity$$ViewBinder binder, SelectPatientActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(android.widget.AdapterView parent, android.view.View itemView, int i, long id) {
        activity.onPatientClicked(i);
    }
    
    final SelectPatientActivity$$ViewBinder binder;
    private final SelectPatientActivity activity;
}

/*
 * Treats a click on its view as the back action by calling SelectPatientActivity.onBackPressed.
 */
package com.daldanor.orthdoctor.ui;

final class PatientBackClickListener implements android.view.View.OnClickListener {
    PatientBackClickListener(SelectPatientActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(android.view.View v) {
        activity.onBackPressed();
    }
    
    final SelectPatientActivity activity;
}

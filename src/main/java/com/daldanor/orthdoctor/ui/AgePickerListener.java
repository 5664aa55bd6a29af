package com.daldanor.orthdoctor.ui;

/**
 * Shows the picked text and keeps the picked age, in months, as the age value.
 */
final class AgePickerListener implements com.daldanor.orthdoctor.ui.customview.wheel.AgeWheelChangeListener {
    AgePickerListener(AddFilingPatientActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onWheelChanged(com.daldanor.orthdoctor.ui.customview.wheel.AgeUnit unit, String s, int index) {
        activity.tv_age.setText(s);
        // The age is kept in months, as the record stores it.
        activity.ageValue = unit == com.daldanor.orthdoctor.ui.customview.wheel.AgeUnit.YEAR ? index * 12 : index;
    }
    
    final AddFilingPatientActivity activity;
}

package com.daldanor.orthdoctor.ui;

/**
 * Shows the picked text and keeps the wheel index as the age value.
 */
final class AgePickerListener implements com.daldanor.orthdoctor.ui.customview.wheel.WheelChangeListener2 {
    AgePickerListener(AddFilingPatientActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onValueChanged(com.daldanor.orthdoctor.ui.customview.wheel.WheelView wheel, String s, int index) {
        activity.tv_age.setText(s);
        activity.ageValue = index;
    }
    
    final AddFilingPatientActivity activity;
}

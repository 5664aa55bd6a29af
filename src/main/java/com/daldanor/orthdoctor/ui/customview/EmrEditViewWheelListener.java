package com.daldanor.orthdoctor.ui.customview;

import com.daldanor.orthdoctor.ui.customview.wheel.AgeUnit;
import com.daldanor.orthdoctor.ui.customview.wheel.AgeWheelChangeListener;

/**
 * Writes the selected wheel value into the age field and keeps the age, in months, for the save.
 */
final class EmrEditViewWheelListener implements AgeWheelChangeListener {
  final EmrEditView view;

  EmrEditViewWheelListener(EmrEditView view) {
    this.view = view;
  }

  @Override
  public final void onWheelChanged(AgeUnit unit, String value, int index) {
    if (unit == AgeUnit.MOON) {
      String str = "moon:" + value + " " + index;
      this.view.age.setText(value);
    } else if (unit == AgeUnit.YEAR) {
      String str = "year:" + value + " " + index;
      this.view.age.setText(value);
    }

    // The picked number is kept in months, the unit the save sends.
    this.view.ageValue = unit == AgeUnit.YEAR ? index * 12 : index;
  }
}

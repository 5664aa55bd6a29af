package com.daldanor.orthdoctor.ui.customview.wheel;

/**
 * Gets the age picked on a TextWheelView: its unit, its label, and the picked number in that unit
 * (months for MOON, -1 meaning unknown; years for YEAR, 101 meaning over 100).
 */
public interface AgeWheelChangeListener {
    /**
     * The label is display text; use unit and index to compute with the age.
     */
    void onWheelChanged(AgeUnit unit, String value, int index);
}

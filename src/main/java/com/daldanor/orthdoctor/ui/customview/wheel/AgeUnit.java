package com.daldanor.orthdoctor.ui.customview.wheel;

/**
 * Unit of an age picked on the TextWheelView.
 */
public enum AgeUnit {
    /**
     * Months, item 0 on the category wheel.
     */
    MOON,
    YEAR
}

package com.daldanor.orthdoctor.ui.customview.wheel;

/**
 * What a TextWheelAdapter counts: months or years of age.
 */
public enum TextWheelType {
    MOON,
    /**
     * TextWheelListener maps YEAR to AgeUnit.YEAR and anything else to AgeUnit.MOON.
     */
    YEAR
}

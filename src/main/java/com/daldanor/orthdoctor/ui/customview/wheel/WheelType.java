package com.daldanor.orthdoctor.ui.customview.wheel;

/**
 * What a NumericWheelAdapter counts on the DateWheelView; it picks the label's suffix.
 */
public enum WheelType {
    YEAR,
    MOON,
    /**
     * NumericWheelAdapter gives DAY, its fallback case, the suffix 日.
     */
    DAY
}

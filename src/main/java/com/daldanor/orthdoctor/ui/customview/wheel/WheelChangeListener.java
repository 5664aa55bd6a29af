package com.daldanor.orthdoctor.ui.customview.wheel;

/**
 * Gets the date picked on a DateWheelView, as yyyy-MM-dd.
 */
public interface WheelChangeListener {
    /**
     * Month and day are zero-padded to two digits; the year is not.
     */
    void onChanged(String data);
}

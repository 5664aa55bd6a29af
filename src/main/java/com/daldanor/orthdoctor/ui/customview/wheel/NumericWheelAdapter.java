/*
 * Index i shows the number min + i with its suffix, over max - min + 1 items: min 1 and max 12
 * give twelve items, index 0 showing 1月.
 */
package com.daldanor.orthdoctor.ui.customview.wheel;

import android.content.Context;

/**
 * The numbers min to max of a DateWheelView, labelled 年, 月 or 日 after their type.
 */
public class NumericWheelAdapter extends AbstractWheelAdapter {
    final DateWheelView view;
    private final int min;
    private final int max;
    private final WheelType type;

    public NumericWheelAdapter(DateWheelView view, Context context, int min, int max, int current, WheelType type) {
        super(context, current);
        this.view = view;
        this.min = min;
        this.max = max;
        this.type = type;
    }

    @Override public int getItemsCount() {
        return max - min + 1;
    }

    @Override public String getItemText(int index) {
        // Any type other than YEAR or MOON, null included, gets 日.
        String suffix = type == WheelType.YEAR ? "年" : type == WheelType.MOON ? "月" : "日";
        return (min + index) + suffix;
    }
}

package com.daldanor.orthdoctor.ui.customview.wheel;

import android.content.Context;

/**
 * Ages from min to max in months (-1 unknown, 0 under a month) or in years (101 over 100), with
 * the labels EmrUtils.formatAge gives.
 */
public class TextWheelAdapter extends AbstractWheelAdapter {
    final TextWheelView view;
    final int min;
    private final int max;
    final TextWheelType type;

    public TextWheelAdapter(TextWheelView view, Context context, int min, int max, TextWheelType type) {
        super(context, 0);
        this.view = view;
        this.min = min;
        this.max = max;
        this.type = type;
        initStyle();
        initLayout();
    }

    @Override public int getItemsCount() {
        // Both ends are included: min -1 and max 11 give 13 items.
        return max - min + 1;
    }

    @Override public String getItemText(int index) {
        int value = min + index;
        // Any value above 100 reads >100岁, so max 101 adds one over-100 item.
        if (type == TextWheelType.YEAR) return value > 100 ? ">100岁" : value + "岁";
        // Any negative month count shows -, and 0 shows <1个月.
        return value < 0 ? "-" : value == 0 ? "<1个月" : value + "个月";
    }
}

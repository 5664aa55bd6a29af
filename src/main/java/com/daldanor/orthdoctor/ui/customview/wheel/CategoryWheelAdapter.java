package com.daldanor.orthdoctor.ui.customview.wheel;

import android.content.Context;

/**
 * The two units of an age: item 0 months, item 1 years (see TextWheelView.updateData).
 */
public class CategoryWheelAdapter extends AbstractWheelAdapter {
    final TextWheelView view;

    public CategoryWheelAdapter(TextWheelView view, Context context) {
        // Starts on item 0, months. Style and layout are set here because the base constructor
        // leaves them unset.
        super(context, 0);
        this.view = view;
        initStyle();
        initLayout();
    }

    @Override public int getItemsCount() {
        // Fixed at two, one item per AgeUnit value.
        return 2;
    }

    @Override public String getItemText(int index) {
        return index == 0 ? "月" : "岁";
    }
}

package com.daldanor.orthdoctor.ui.customview.wheel;

/**
 * Swaps the data wheel's list when another unit is picked.
 */
final class CategoryChangeListener implements WheelScrollListener {
    final TextWheelView view;

    CategoryChangeListener(TextWheelView view) {
        this.view = view;
    }

    @Override
    public final void onChanged() {
        view.updateData(view.dataWheel, view.categoryWheel.getCurrentItem());
    }
}

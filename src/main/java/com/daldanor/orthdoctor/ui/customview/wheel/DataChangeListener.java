package com.daldanor.orthdoctor.ui.customview.wheel;

/**
 * Keeps the category wheel's highlight on the picked unit.
 */
final class DataChangeListener implements WheelScrollListener {
    final TextWheelView view;

    DataChangeListener(TextWheelView view) {
        this.view = view;
    }

    @Override
    public final void onChanged() {
        // Called on every item change, so the highlight follows a drag as well.
        view.categoryWheel.markCurrent();
    }
}

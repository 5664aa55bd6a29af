package com.daldanor.orthdoctor.ui.customview.wheel;

/**
 * Keeps the data wheel's highlight on the picked age.
 */
final class DataScrollListener implements WheelScrollListener {
    final TextWheelView view;

    DataScrollListener(TextWheelView view) {
        this.view = view;
    }

    @Override
    public final void onChanged() {
        // Runs on each item change, so the highlight tracks a drag.
        view.dataWheel.markCurrent();
    }
}

package com.daldanor.orthdoctor.ui.customview.wheel;

/**
 * Keeps the day wheel's highlight on the picked day.
 */
final class DayChangeListener implements WheelScrollListener {
    final DateWheelView view;

    DayChangeListener(DateWheelView view) {
        this.view = view;
    }

    @Override
    public final void onChanged() {
        // Runs on each item change, so the highlight tracks a drag.
        view.dayWheel.markCurrent();
    }
}

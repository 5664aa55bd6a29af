package com.daldanor.orthdoctor.ui.customview.wheel;

/**
 * Keeps the month wheel's highlight on the picked month.
 */
final class MonthChangeListener implements WheelScrollListener {
    final DateWheelView view;

    MonthChangeListener(DateWheelView view) {
        this.view = view;
    }

    @Override
    public final void onChanged() {
        // Runs on every item change, flings included, so the highlight keeps up.
        view.monthWheel.markCurrent();
    }
}

package com.daldanor.orthdoctor.ui.customview.wheel;

/**
 * Keeps the year wheel's highlight on the picked year.
 */
final class YearChangeListener implements WheelScrollListener {
    final DateWheelView view;

    YearChangeListener(DateWheelView view) {
        this.view = view;
    }

    @Override
    public final void onChanged() {
        view.yearWheel.markCurrent();
    }
}

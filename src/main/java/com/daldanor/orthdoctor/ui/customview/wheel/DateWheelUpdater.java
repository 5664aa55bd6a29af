/*
 * Scroll listener on the year and month wheels that has the owning DateWheelView rebuild its day
 * wheel after each change.
 */
package com.daldanor.orthdoctor.ui.customview.wheel;

final class DateWheelUpdater implements WheelScrollListener {

    final DateWheelView view;

    DateWheelUpdater(DateWheelView dateWheelView) {
        view = dateWheelView;
    }

    @Override
    public final void onChanged() {
        view.updateDays(view.yearWheel, view.monthWheel, view.dayWheel);
    }

}

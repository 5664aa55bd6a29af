package com.daldanor.orthdoctor.ui.customview.wheel;

/**
 * Tells the DateWheelView's listener the picked date, as yyyy-MM-dd. The byte only selects this constructor.
 */
final class DateChangeListener implements WheelScrollListener {
    final DateWheelView view;

    DateChangeListener(DateWheelView view, byte unused) {
        this.view = view;
    }

    @Override
    public final void onChanged() {
        if (view.onSelectTimeListener == null) return;
        // Locale.US keeps the digits ASCII. Month and day items are zero-based, so item 0 of each
        // gives -01-01.
        String date = String.format(java.util.Locale.US, "%d-%02d-%02d",
                view.minYear + view.yearWheel.getCurrentItem(),
                view.monthWheel.getCurrentItem() + 1, view.dayWheel.getCurrentItem() + 1);
        view.onSelectTimeListener.onChanged(date);
    }
}

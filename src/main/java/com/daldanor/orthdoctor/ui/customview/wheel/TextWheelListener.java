/*
 * On each change, reads the data wheel's item and reports the unit from the adapter's type, that
 * item's label and the value min + item; with min -1, item 0 reports -1 labelled -. Nothing is
 * reported without a listener or adapter.
 */
package com.daldanor.orthdoctor.ui.customview.wheel;

/**
 * Tells the TextWheelView's listener the picked age. The byte only selects this constructor.
 */
final class TextWheelListener implements WheelScrollListener {
    final TextWheelView view;

    TextWheelListener(TextWheelView view, byte unused) {
        this.view = view;
    }

    @Override
    public final void onChanged() {
        TextWheelAdapter adapter = view.dataAdapter;
        if (view.selectListener == null || adapter == null) return;
        int item = view.dataWheel.getCurrentItem();
        AgeUnit unit = adapter.type == TextWheelType.YEAR ? AgeUnit.YEAR : AgeUnit.MOON;
        view.selectListener.onWheelChanged(unit, adapter.getItemText(item), adapter.min + item);
    }
}

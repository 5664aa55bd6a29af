package com.daldanor.orthdoctor.ui.customview.wheel;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.TypedValue;

/**
 * Items of a WheelView, as text, and how the wheel draws them. The item at {@code current} is
 * drawn in {@code currentColor}; the wheel's listeners keep it on the picked item.
 */
public abstract class AbstractWheelAdapter {
    final Context context;
    int current;
    int textColor;
    int currentColor;
    int lineColor;
    float textSize;
    int itemHeight;
    private final DataSetObservable observable = new DataSetObservable();

    /**
     * Sizes and colours stay 0 until a subclass calls initStyle and initLayout. current is not
     * checked against the item count.
     */
    AbstractWheelAdapter(Context context, int current) {
        this.context = context;
        this.current = current;
    }

    public abstract int getItemsCount();

    public abstract String getItemText(int index);

    /** Text size and colours. */
    public void initStyle() {
        // The text is in sp and follows the user's font scale, while the item height below uses dp
        // and does not.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
                context.getResources().getDisplayMetrics());
        textColor = 0xFF9E9E9E;
        currentColor = 0xFF212121;
        lineColor = 0xFFDDDDDD;
    }

    /** Height of one item. */
    public void initLayout() {
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                context.getResources().getDisplayMetrics());
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    /**
     * Call after the items change so registered observers learn of it.
     */
    public void notifyDataChanged() {
        observable.notifyChanged();
    }
}

/*
 * Two-wheel picker in which a category wheel decides what the data wheel lists. onFinishInflate
 * binds both wheels by layout id, fills the category wheel, builds the data wheel for category 0
 * through updateData, and attaches listeners that react to scrolling on both. The last category
 * applied is kept in the category field.
 */
package com.daldanor.orthdoctor.ui.customview.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.daldanor.orthdoctor.R;

public class TextWheelView extends LinearLayout {

    WheelView categoryWheel;
    WheelView dataWheel;
    AgeWheelChangeListener selectListener;
    TextWheelAdapter dataAdapter = null;
    private TextWheelListener textChangeListener;
    private Context context;
    /**
     * Category last passed to updateData; starts at 0, matching the initial category wheel
     * selection.
     */
    private int category = 0;

    public TextWheelView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    final void updateData(WheelView wView, int category) {
        this.category = category;
        // Only categories 0 and 1 build an adapter. Any other value is recorded but leaves the
        // data wheel's adapter and selection unchanged.
        if (category == 0) {
            // Each category switch builds a new adapter and resets the data wheel to its first
            // item.
            dataAdapter = new TextWheelAdapter(this, context, -1, 24, TextWheelType.MOON);
            wView.setViewAdapter(dataAdapter);
            wView.setCurrentItem(0);

        } else if (category == 1) {
            dataAdapter = new TextWheelAdapter(this, context, 0, 100 + 1, TextWheelType.YEAR);
            wView.setViewAdapter(dataAdapter);
            wView.setCurrentItem(0);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textChangeListener = new TextWheelListener(this, (byte) 0);
        categoryWheel = (WheelView) findViewById(R.id.category);
        dataWheel = (WheelView) findViewById(R.id.data);
        CategoryWheelAdapter categoryWheelAdapter = new CategoryWheelAdapter(this, context);
        categoryWheel.setViewAdapter(categoryWheelAdapter);
        categoryWheel.setCurrentItem(0);
        categoryWheel.addListener(new CategoryChangeListener(this));
        categoryWheel.addListener(textChangeListener);
        categoryWheel.addListener(new DataChangeListener(this));
        // Fills the data wheel for the category selected above, which is index 0.
        updateData(dataWheel, categoryWheel.getCurrentItem());
        dataWheel.setCurrentItem(0);
        dataWheel.addListener(textChangeListener);
        dataWheel.addListener(new DataScrollListener(this));
    }

    public void setOnSelectTimeListener(AgeWheelChangeListener onSelect) {
        this.selectListener = onSelect;
    }
}

/*
 * Touch listener that passes every motion event on its view to the list view's gesture detector
 * and reports that detector's result as whether the event was consumed.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.MotionEvent;
import android.view.View;

final class HorizontalListViewTouchListener implements View.OnTouchListener {
    final HorizontalListView listView;

    HorizontalListViewTouchListener(HorizontalListView listView) {
        this.listView = listView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return this.listView.gestureDetector.onTouchEvent(event);
    }
}

/*
 * Turns gesture-detector callbacks into actions on a HorizontalListView by reading and writing
 * that view's fields directly. Down and fling are handed to the list view, and only the horizontal
 * fling velocity is passed on. Scrolls add to nextScrollX and request a new layout. Taps and long
 * presses find the touched child, convert it to an adapter position and call the matching listener
 * unless touch is blocked.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

final class HorizontalListViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    final HorizontalListView listView;

    private HorizontalListViewGestureListener(HorizontalListView listView) {
        this.listView = listView;
    }

    /**
     * The byte argument is ignored; this constructor only forwards to the private one.
     */
    HorizontalListViewGestureListener(HorizontalListView listView, byte unused) {
        this(listView);
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return this.listView.handleDown(e);
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return this.listView.handleFling(velocityX);
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        this.listView.resetTouchState();
        // A negative index means no child lies under the touch point, so nothing is reported.
        int position = this.listView.getChildIndex((int) e.getX(), (int) e.getY());
        if (position >= 0 && !this.listView.touchBlocked) {
            View child = this.listView.getChildAt(position);
            AdapterView.OnItemLongClickListener listener = this.listView.getOnItemLongClickListener();
            if (listener != null) {
                // The child index counts from the first visible child, so the adapter's first
                // visible position is added to it; e.g. firstAdapterIndex 10 and child 2 give
                // adapter index 12.
                int index = this.listView.firstAdapterIndex + position;
                if (listener.onItemLongClick(this.listView, child, index, this.listView.adapter.getItemId(index))) {
                    // Haptic feedback is played only when the listener returns true to say it
                    // consumed the long press.
                    this.listView.performHapticFeedback(0);
                }
            }
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // The parent is asked not to intercept touches, so that it does not take over the drag
        // while this view scrolls sideways.
        this.listView.requestParentListViewToNotInterceptTouchEvents(true);
        this.listView.setCurrentScrollState(ScrollState.SCROLL_STATE_TOUCH_SCROLL);
        this.listView.resetTouchState();
        // GestureDetector reports distance as previous minus current position, so dragging left
        // gives a positive distanceX. The cast truncates, so 3.7 adds 3 here, while the overscroll
        // update below rounds it to 4.
        this.listView.nextScrollX += (int) distanceX;
        this.listView.updateOverscrollAnimation(Math.round(distanceX));
        this.listView.requestLayout();
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        this.listView.resetTouchState();
        AdapterView.OnItemClickListener listener = this.listView.getOnItemClickListener();
        int position = this.listView.getChildIndex((int) e.getX(), (int) e.getY());
        if (position >= 0 && !this.listView.touchBlocked) {
            View child = this.listView.getChildAt(position);
            int index = this.listView.firstAdapterIndex + position;
            if (listener != null) {
                listener.onItemClick(this.listView, child, index, this.listView.adapter.getItemId(index));
                // True is returned only when an item listener handled the tap.
                return true;
            }
        }
        // no item handled the tap: fall back to the view's own click listener
        if (this.listView.onClickListener != null && !this.listView.touchBlocked) {
            this.listView.onClickListener.onClick(this.listView);
        }
        // False is returned even when the view's own click listener ran.
        return false;
    }
}

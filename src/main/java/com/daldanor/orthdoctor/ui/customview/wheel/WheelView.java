/*
 * Keeps one scroll position in pixels and derives the picked item by rounding it to the nearest
 * item height. Drags come through the gesture detector; flings and animated turns run on the
 * Scroller and are stepped in computeScroll. Every path goes through moveTo, which clamps, picks
 * the item and tells the listeners on a change. When touch or scrolling ends, settle snaps the
 * position onto an item.
 */
package com.daldanor.orthdoctor.ui.customview.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: five items in sight, the middle one picked. Drag or fling it; it settles
 * on an item. With setCyclic(true) the last item is followed by the first.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private AbstractWheelAdapter adapter;
    private final WheelDataObserver observer = new WheelDataObserver(this);
    private final List<WheelScrollListener> listeners = new ArrayList<WheelScrollListener>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector detector;
    private boolean cyclic;
    private int currentItem;
    /** Scroll position in pixels: item i is in the middle at i * itemHeight. */
    private int position;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override public boolean onDown(MotionEvent e) {
                // Stops any running fling or turn and keeps the parent from taking over, so a drag
                // inside a scrolling parent stays with the wheel.
                scroller.forceFinished(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dy is the old finger y minus the new, so moving the finger up raises the
                // position and later items come to the middle.
                moveTo(position + (int) dy);
                return true;
            }

            @Override public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // Cyclic bounds are half the int range, leaving headroom against overflow;
                // velocity is negated for the same sign reason as in onScroll.
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (count() - 1) * itemHeight();
                scroller.fling(0, position, 0, (int) -vy, 0, 0, min, max);
                invalidate();
                return true;
            }
        });
    }

    public void setViewAdapter(AbstractWheelAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        invalidateWheel(true);
    }

    public AbstractWheelAdapter getViewAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /** Animated, the wheel turns there (the short way round when cyclic). */
    public void setCurrentItem(int index, boolean animated) {
        int count = count();
        if (count == 0) return;
        if (index < 0 || index >= count) {
            if (!cyclic) return;
            // Only a cyclic wheel accepts an index outside the list, wrapped: with 12 items, -1
            // becomes 11.
            index = wrap(index);
        }
        int delta = index - currentItem;
        // Short way round: 12 items, current 1, index 11 gives delta 10, more than 6, so -2.
        if (cyclic && Math.abs(delta) > count / 2) delta -= Integer.signum(delta) * count;
        // Starts from the slot nearest the present position rather than currentItem * itemHeight,
        // since a cyclic position may lie far outside the list's range: height 40 and position 530
        // give slot 520.
        int target = Math.round((float) position / itemHeight()) * itemHeight() + delta * itemHeight();
        scroller.forceFinished(true);
        if (animated) {
            scroller.startScroll(0, position, 0, target - position);
            invalidate();
        } else {
            moveTo(target);
        }
    }

    public void addListener(WheelScrollListener listener) {
        listeners.add(listener);
    }

    /** Highlights the picked item. */
    public void markCurrent() {
        if (adapter == null) return;
        // onDraw colours the item equal to adapter.current; moveTo does not set it, so listeners
        // call this.
        adapter.current = currentItem;
        invalidate();
    }

    /** The adapter's items changed; reset also puts the wheel back on its current item. */
    public void invalidateWheel(boolean reset) {
        int count = count();
        // Clamps when the list shrinks, as from 31 days to 28: item 30 becomes 27; an empty list
        // gives 0.
        if (currentItem >= count) currentItem = Math.max(0, count - 1);
        if (reset) {
            scroller.forceFinished(true);
            position = currentItem * itemHeight();
            requestLayout();
        }
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int itemHeight() {
        // Falls back to 1 so divisions by the height never divide by zero before the adapter's
        // layout is set.
        return adapter == null || adapter.itemHeight <= 0 ? 1 : adapter.itemHeight;
    }

    private int wrap(int index) {
        int count = count();
        // The second modulo turns negative remainders positive: -1 with 12 items gives 11. Callers
        // return on an empty list first, as a count of 0 would divide by zero.
        return ((index % count) + count) % count;
    }

    private void moveTo(int newPosition) {
        int count = count();
        if (count == 0) return;
        if (!cyclic) newPosition = Math.max(0, Math.min(newPosition, (count - 1) * itemHeight()));
        position = newPosition;
        // The item changes halfway between slots: height 40, position 59 gives item 1, 60 gives 2.
        // The listener list is copied so a listener may add listeners while being told.
        int item = wrap(Math.round((float) position / itemHeight()));
        if (item != currentItem) {
            currentItem = item;
            for (WheelScrollListener listener : new ArrayList<WheelScrollListener>(listeners)) {
                listener.onChanged();
            }
        }
        invalidate();
    }

    /** Turns to the nearest item. */
    private void settle() {
        // Position 130 with height 40 rounds to slot 120, a 10-pixel turn back.
        int target = Math.round((float) position / itemHeight()) * itemHeight();
        if (target != position) {
            scroller.startScroll(0, position, 0, target - position);
            invalidate();
        }
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null) return false;
        boolean handled = detector.onTouchEvent(event);
        int action = event.getAction();
        // While a fling started by onFling runs, computeScroll settles once it ends instead.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || action == MotionEvent.ACTION_UP;
    }

    @Override public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            moveTo(scroller.getCurrY());
            // Each frame moves to the scroller's y; once finished, a last settle snaps onto an
            // item, otherwise another frame is requested.
            if (scroller.isFinished()) settle();
            else postInvalidateOnAnimation();
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) return;
        int h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setTextSize(adapter.textSize);
        // Shifts the baseline so the text's middle, not its baseline, sits on the item's y.
        float baseline = -(paint.descent() + paint.ascent()) / 2;
        // One row extra above and two below the five visible, so partly shown rows are drawn while
        // turning: position 130, height 40 gives rows 0 to 7, row 3 drawn 10 pixels above centre.
        int first = (int) Math.floor((float) position / h) - VISIBLE_ITEMS / 2 - 1;
        for (int i = first; i <= first + VISIBLE_ITEMS + 2; i++) {
            if (!cyclic && (i < 0 || i >= count)) continue;
            int index = wrap(i);
            paint.setColor(index == adapter.current ? adapter.currentColor : adapter.textColor);
            canvas.drawText(adapter.getItemText(index), centerX, centerY + i * h - position + baseline, paint);
        }
        paint.setColor(adapter.lineColor);
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, paint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, paint);
    }
}

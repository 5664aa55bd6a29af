/*
 * Horizontal AdapterView that keeps only on-screen items as children and recycles the rest. Touch
 * and gesture listeners reach handleDown, handleFling and updateOverscrollAnimation, and scrolling
 * only sets nextScrollX and requests a layout. onLayout then clamps that target to 0..maxX, drops
 * children that left the view, adds new ones at either end, shifts them by the scroll delta, and
 * posts another layout while a fling runs. maxX stays Integer.MAX_VALUE until the last adapter
 * item is laid out.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EdgeEffect;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A list laid out left to right, scrolled and flung sideways. Taps and long presses go to the
 * AdapterView listeners (see HorizontalListViewGestureListener); only the items in sight are
 * children, the others are recycled.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    ListAdapter adapter;
    /** Set by the data observer; the next layout rebuilds the children. */
    boolean dataChanged;
    /** Cleared whenever the data changes; nothing in the app asks to be told of running low. */
    boolean hasNotifiedRunningLowOnData;
    /** A touch that stopped a fling must not also click an item. */
    boolean touchBlocked;
    /** Adapter index of the first child. */
    int firstAdapterIndex;
    /** The scroll position the next layout moves to. */
    int nextScrollX;
    View.OnClickListener onClickListener;
    final GestureDetector gestureDetector;

    /**
     * Adapter index of the last child. It is -1 when there are no children, so fillList starts
     * from index 0.
     */
    private int lastAdapterIndex = -1;
    /**
     * Scroll position reached by the last layout; each move is measured as currentX minus
     * nextScrollX.
     */
    private int currentX;
    /**
     * Left coordinate of the first child, which turns zero or negative once the list scrolls
     * right.
     */
    private int displayOffset;
    /**
     * Largest allowed scroll position. It stays unbounded until fillList reaches the last item's
     * right edge.
     */
    private int maxX = Integer.MAX_VALUE;
    /**
     * Only stored by setSelection; getSelectedView maps it to a child.
     */
    private int selectedIndex;
    private View pressedChild;
    private ScrollState scrollState = ScrollState.SCROLL_STATE_IDLE;
    private final Scroller flingTracker;
    private final EdgeEffect leftEdge;
    private final EdgeEffect rightEdge;
    /**
     * Children that leave the screen wait here and go back to the adapter as convertView.
     */
    private final Queue<View> recycled = new LinkedList<View>();
    private final DataSetObserver observer = new HorizontalListViewDataObserver(this);

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        flingTracker = new Scroller(context);
        leftEdge = new EdgeEffect(context);
        rightEdge = new EdgeEffect(context);
        gestureDetector = new GestureDetector(context, new HorizontalListViewGestureListener(this, (byte) 0));
        setOnTouchListener(new HorizontalListViewTouchListener(this));
        setWillNotDraw(false);
    }

    @Override public ListAdapter getAdapter() {
        return adapter;
    }

    @Override public void setAdapter(ListAdapter adapter) {
        // The observer is unregistered first, so changes in the old adapter no longer mark this
        // view as changed.
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        reset();
    }

    @Override public View getSelectedView() {
        // Gives null when the selected item is not on screen, since getChildAt returns null for
        // indexes outside the children.
        return getChildAt(selectedIndex - firstAdapterIndex);
    }

    @Override public void setSelection(int position) {
        selectedIndex = position;
    }

    /** AdapterView refuses a click listener; this one gets taps that hit no item. */
    @Override public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    /** Back to the first item with no children. */
    void reset() {
        firstAdapterIndex = 0;
        lastAdapterIndex = -1;
        currentX = nextScrollX = displayOffset = 0;
        maxX = Integer.MAX_VALUE;
        // Stopping the scroller keeps a running fling from carrying over into the new data.
        flingTracker.forceFinished(true);
        setCurrentScrollState(ScrollState.SCROLL_STATE_IDLE);
        removeAllViewsInLayout();
        recycled.clear();
        requestLayout();
    }

    /** Unpresses the child that a down touch pressed. */
    void clearTouchState() {
        if (pressedChild != null) {
            pressedChild.setPressed(false);
            refreshDrawableState();
            pressedChild = null;
        }
    }

    void resetTouchState() {
        clearTouchState();
    }

    void setCurrentScrollState(ScrollState state) {
        scrollState = state;
    }

    /** The child (not adapter) index under x, y, or -1. */
    int getChildIndex(int x, int y) {
        Rect rect = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).getHitRect(rect);
            if (rect.contains(x, y)) return i;
        }
        return -1;
    }

    /** Keeps a scrolling parent (the patient detail list) from taking a sideways drag. */
    void requestParentListViewToNotInterceptTouchEvents(boolean disallow) {
        // true keeps the parent from taking the gesture; onTouchEvent passes false on up or cancel
        // to give the gesture back.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(disallow);
    }

    boolean handleDown(MotionEvent e) {
        // A down while the scroller is still moving only stops the fling: touchBlocked is set and
        // no child is pressed.
        touchBlocked = !flingTracker.isFinished();
        flingTracker.forceFinished(true);
        setCurrentScrollState(ScrollState.SCROLL_STATE_IDLE);
        clearTouchState();
        if (!touchBlocked) {
            int index = getChildIndex((int) e.getX(), (int) e.getY());
            if (index >= 0) {
                pressedChild = getChildAt(index);
                pressedChild.setPressed(true);
                refreshDrawableState();
            }
        }
        return true;
    }

    boolean handleFling(float velocityX) {
        // The velocity is negated because a leftward swipe has a negative velocityX and must raise
        // the scroll position. For example, velocityX -2000 flings toward larger positions, kept
        // within 0..maxX.
        flingTracker.fling(nextScrollX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
        setCurrentScrollState(ScrollState.SCROLL_STATE_FLING);
        requestLayout();
        return true;
    }

    /** Pulls the edge glow when a drag by scrolledOffset goes past either end. */
    void updateOverscrollAnimation(int scrolledOffset) {
        // No glow during a fling, because onLayout feeds the fling's speed into the edge instead.
        if (!flingTracker.isFinished()) return;
        int next = currentX + scrolledOffset;
        // The pull is the drag as a share of the width, so 60 px in a 600 px view pulls 0.1;
        // max(1, width) avoids dividing by zero before the first layout.
        float pull = (float) Math.abs(scrolledOffset) / Math.max(1, getWidth());
        // Pulling one edge releases the other, so only one glow grows at a time.
        if (next < 0) {
            leftEdge.onPull(pull);
            if (!rightEdge.isFinished()) rightEdge.onRelease();
        } else if (next > maxX) {
            rightEdge.onPull(pull);
            if (!leftEdge.isFinished()) leftEdge.onRelease();
        }
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // A fling that outlives the finger keeps the fling state until onLayout sees it
            // finish.
            if (flingTracker.isFinished()) setCurrentScrollState(ScrollState.SCROLL_STATE_IDLE);
            requestParentListViewToNotInterceptTouchEvents(false);
            leftEdge.onRelease();
            rightEdge.onRelease();
            clearTouchState();
        }
        return super.onTouchEvent(event);
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) return;
        // After a data change, every child goes to the recycle queue and the indexes restart, but
        // the old position becomes the target. For example, currentX 300 gives nextScrollX 300 and
        // dx -300, so fillList covers width plus 300 px and the first child is placed at -300.
        if (dataChanged) {
            int oldX = currentX;
            firstAdapterIndex = 0;
            lastAdapterIndex = -1;
            currentX = displayOffset = 0;
            maxX = Integer.MAX_VALUE;
            for (int i = 0; i < getChildCount(); i++) recycled.offer(getChildAt(i));
            removeAllViewsInLayout();
            nextScrollX = oldX;
            dataChanged = false;
        }
        // computeScrollOffset advances the fling and returns false once it has finished.
        if (flingTracker.computeScrollOffset()) nextScrollX = flingTracker.getCurrX();
        // Past either end, a running fling is stopped and its speed goes into the glow on that
        // side; the target is then clamped to 0 or maxX.
        if (nextScrollX < 0 || nextScrollX > maxX) {
            if (!flingTracker.isFinished()) {
                (nextScrollX < 0 ? leftEdge : rightEdge).onAbsorb((int) flingTracker.getCurrVelocity());
                flingTracker.forceFinished(true);
                setCurrentScrollState(ScrollState.SCROLL_STATE_IDLE);
            }
            nextScrollX = nextScrollX < 0 ? 0 : maxX;
        }
        // dx is positive when scrolling back toward the start, moving children right. For example,
        // currentX 200 and nextScrollX 150 give dx 50.
        int dx = currentX - nextScrollX;
        // Removal and filling test child edges against dx before positionChildren applies it, so
        // this order has to stay.
        removeNonVisibleChildren(dx);
        fillList(dx);
        positionChildren(dx);
        currentX = nextScrollX;
        // This can hold even after the clamp, because fillList may have just lowered maxX when it
        // reached the last item.
        if (nextScrollX > maxX) {
            // the end was reached only now: lay out again within bounds
            post(new HorizontalListViewLayoutRunnable(this));
        } else if (!flingTracker.isFinished()) {
            // Each layout during a fling posts the next one, which keeps the fling moving.
            post(new HorizontalListViewLayoutRunnable(this));
        } else if (scrollState == ScrollState.SCROLL_STATE_FLING) {
            // The fling state ends here, on the first layout after the scroller has finished.
            setCurrentScrollState(ScrollState.SCROLL_STATE_IDLE);
        }
    }

    private void removeNonVisibleChildren(int dx) {
        View child = getChildAt(0);
        // A child whose right edge after the move is at or left of 0 is off screen. Its width is
        // added to displayOffset so the next child keeps its place.
        while (child != null && child.getRight() + dx <= 0) {
            displayOffset += child.getMeasuredWidth();
            recycled.offer(child);
            removeViewInLayout(child);
            firstAdapterIndex++;
            child = getChildAt(0);
        }
        child = getChildAt(getChildCount() - 1);
        // Children are removed from the right end too, and lastAdapterIndex drops with each one.
        while (child != null && child.getLeft() + dx >= getWidth()) {
            recycled.offer(child);
            removeViewInLayout(child);
            lastAdapterIndex--;
            child = getChildAt(getChildCount() - 1);
        }
    }

    private void fillList(int dx) {
        View last = getChildAt(getChildCount() - 1);
        int rightEdge = last != null ? last.getRight() : 0;
        // Items are added on the right until they reach past the width after the move, or the
        // adapter runs out.
        while (rightEdge + dx < getWidth() && lastAdapterIndex + 1 < adapter.getCount()) {
            lastAdapterIndex++;
            View child = obtainChild(lastAdapterIndex, -1);
            rightEdge += child.getMeasuredWidth();
            if (lastAdapterIndex == adapter.getCount() - 1) {
                // Reaching the last item fixes maxX as its right edge in scroll coordinates minus
                // the width, never below 0. For example, currentX 0, right edge 900 and width 600
                // give 300; items narrower than the view give 0.
                maxX = Math.max(0, currentX + rightEdge - getWidth());
            }
        }
        View first = getChildAt(0);
        int leftEdge = first != null ? first.getLeft() : 0;
        // Earlier items are added on the left while a gap would show at the left edge, and
        // displayOffset moves left by each new width.
        while (leftEdge + dx > 0 && firstAdapterIndex > 0) {
            firstAdapterIndex--;
            View child = obtainChild(firstAdapterIndex, 0);
            leftEdge -= child.getMeasuredWidth();
            displayOffset -= child.getMeasuredWidth();
        }
    }

    private View obtainChild(int position, int viewPos) {
        // poll gives null when the queue is empty, and the adapter then builds a new view.
        View child = adapter.getView(position, recycled.poll(), this);
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params == null) {
            // A child without layout params wraps its width and fills the height.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        addViewInLayout(child, viewPos, params, true);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The height is exact when given in pixels or as MATCH_PARENT, otherwise capped at the
        // padded height. The width is exact when given, otherwise unconstrained, so the child
        // takes its natural width.
        int heightSpec = params.height > 0 ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(height, params.height == ViewGroup.LayoutParams.MATCH_PARENT
                        ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        int widthSpec = params.width > 0 ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(widthSpec, heightSpec);
        return child;
    }

    private void positionChildren(int dx) {
        if (getChildCount() == 0) return;
        // displayOffset now includes the move, and children are placed side by side from there,
        // top-aligned under the padding.
        displayOffset += dx;
        int left = displayOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            child.layout(left, getPaddingTop(), left + width, getPaddingTop() + child.getMeasuredHeight());
            left += width;
        }
    }

    @Override protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        boolean more = false;
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (!leftEdge.isFinished()) {
            int save = canvas.save();
            // EdgeEffect draws along the top edge, so the canvas is rotated 270 degrees and
            // shifted to put the left glow on the left side; the right glow uses 90 degrees.
            canvas.rotate(270);
            canvas.translate(-height - getPaddingTop(), 0);
            leftEdge.setSize(height, getWidth());
            more |= leftEdge.draw(canvas);
            canvas.restoreToCount(save);
        }
        if (!rightEdge.isFinished()) {
            int save = canvas.save();
            canvas.rotate(90);
            canvas.translate(getPaddingTop(), -getWidth());
            rightEdge.setSize(height, getWidth());
            more |= rightEdge.draw(canvas);
            canvas.restoreToCount(save);
        }
        // Redrawing continues while either glow is still animating.
        if (more) postInvalidateOnAnimation();
    }
}

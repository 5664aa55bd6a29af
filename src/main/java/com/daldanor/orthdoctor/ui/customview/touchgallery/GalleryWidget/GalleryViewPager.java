package com.daldanor.orthdoctor.ui.customview.touchgallery.GalleryWidget;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.daldanor.orthdoctor.ui.customview.touchgallery.url.TouchImageView;

/**
 * ViewPager of zoomable pictures: a zoomed picture keeps the touches for itself, and the pager turns
 * the page only when the picture is not zoomed or is dragged past its left or right edge.
 */
public class GalleryViewPager extends ViewPager {

    /**
     * Where the first finger went down. It is null until the first down, so a move before any down
     * yields no difference.
     */
    private PointF last;
    /** The shown page's picture, set by UrlPagerAdapter. */
    public TouchImageView currentView;

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The move from where the finger went down, or null when there is none. */
    private float[] handleMotionEvent(MotionEvent event) {
        // Only pointer 0 is tracked; second-finger downs and ups fall through and give no
        // difference.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                last = new PointF(event.getX(0), event.getY(0));
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (last == null) break;
                return new float[]{event.getX(0) - last.x, event.getY(0) - last.y};
        }
        return null;
    }

    private boolean pagerMayScroll(MotionEvent event) {
        float[] difference = handleMotionEvent(event);
        // With no picture yet, or a picture at rest and unzoomed, the pager owns the touch.
        if (currentView == null || currentView.pagerCanScroll()) return true;
        // A zoomed picture resting on its right edge lets a leftward drag go to the next page;
        // resting on its left edge, a rightward drag goes back.
        if (difference != null && currentView.onRightSide && difference[0] < 0) return true;
        if (difference != null && currentView.onLeftSide && difference[0] > 0) return true;
        // With no difference (a down or another action), the pager may take the touch only while a
        // left or right edge is reached.
        return difference == null && (currentView.onLeftSide || currentView.onRightSide);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pagerMayScroll(event)) return super.onTouchEvent(event);
        // The pager still hears the finger lift, so a started page turn settles.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) super.onTouchEvent(event);
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The pager intercepts only when allowed, so otherwise the picture keeps the gesture.
        return pagerMayScroll(event) && super.onInterceptTouchEvent(event);
    }
}

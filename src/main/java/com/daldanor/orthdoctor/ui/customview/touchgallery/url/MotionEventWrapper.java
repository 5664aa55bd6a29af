/*
 * Wraps a MotionEvent so callers read coordinates through one type. wrap first tries the
 * EclairTouchEvent subtype and falls back to this base class if loading it throws VerifyError. The
 * base class serves a single pointer: the indexed getters check the index, then return the event's
 * primary coordinates.
 */
package com.daldanor.orthdoctor.ui.customview.touchgallery.url;

import android.view.MotionEvent;

public class MotionEventWrapper {

    protected MotionEvent event;

    protected MotionEventWrapper(MotionEvent event) {
        this.event = event;
    }

    public static MotionEventWrapper wrap(MotionEvent event) {
        MotionEventWrapper wrapper = null;
        try {
            wrapper = new EclairTouchEvent(event);
        } catch (VerifyError e) {
            wrapper = new MotionEventWrapper(event);
        }
        return wrapper;
    }

    /**
     * Any positive index throws IllegalArgumentException, so only the first pointer can be read
     * through this class.
     */
    private static void checkPointerIndex(int pointerIndex) {
        if (pointerIndex > 0) {
            throw new IllegalArgumentException(
                    "Invalid pointer index for Donut/Cupcake");
        }
    }

    /**
     * The index is only validated; the primary pointer's X is returned whatever index passes the
     * check.
     */
    public float getX(int pointerIndex) {
        checkPointerIndex(pointerIndex);
        return event.getX();
    }

    public final int getAction() {
        return event.getAction();
    }

    public final float getX() {
        return event.getX();
    }

    public float getY(int pointerIndex) {
        checkPointerIndex(pointerIndex);
        return event.getY();
    }

    public final float getY() {
        return event.getY();
    }

}

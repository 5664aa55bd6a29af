/*
 * Subclass of MotionEventWrapper that passes getX and getY for a given pointer index straight to
 * the wrapped MotionEvent. This lets callers read any finger of a multi-touch event.
 */
package com.daldanor.orthdoctor.ui.customview.touchgallery.url;

import android.view.MotionEvent;

/**
 * Reads pointer coordinates by pointer index.
 */
public final class EclairTouchEvent extends MotionEventWrapper {

    protected EclairTouchEvent(MotionEvent event) {
        super(event);
    }

    @Override public float getX(int pointerIndex) {
        return event.getX(pointerIndex);
    }

    @Override public float getY(int pointerIndex) {
        return event.getY(pointerIndex);
    }

}

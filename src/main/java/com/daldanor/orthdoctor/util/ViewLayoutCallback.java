/*
 * One-shot pre-draw listener used by AppUtils.runWhenLaidOut: on its first pre-draw it unregisters
 * itself and reports the view's current width and height.
 */
package com.daldanor.orthdoctor.util;

import android.view.View;
import android.view.ViewTreeObserver;

final class ViewLayoutCallback implements ViewTreeObserver.OnPreDrawListener {
    private final View view;
    private final ViewPositionListener callback;

    ViewLayoutCallback(View view, ViewPositionListener callback) {
        this.view = view;
        this.callback = callback;
    }

    /**
     * Removes itself only from a live observer, because removing from a dead one throws; returning
     * true lets the pending draw go ahead.
     */
    @Override
    public final boolean onPreDraw() {
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        }

        callback.onViewPosition(view, view.getWidth(), view.getHeight());
        return true;
    }
}

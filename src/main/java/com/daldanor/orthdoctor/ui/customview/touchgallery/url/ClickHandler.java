/*
 * Delivers a deferred single tap to a TouchImageView. It holds the view through a weak reference
 * and does nothing once the view is gone. Otherwise it calls performClick, then the view's own
 * clickListener if one is set.
 */
package com.daldanor.orthdoctor.ui.customview.touchgallery.url;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class ClickHandler extends Handler {

    private final WeakReference<TouchImageView> ref;

    ClickHandler(TouchImageView gallery) {
        ref = new WeakReference<>(gallery);
    }

    @Override public void handleMessage(Message msg) {
        TouchImageView view = ref.get();
        if (view == null) return;
        view.performClick();
        if (view.clickListener != null)
            view.clickListener.onClick(view);
    }
}

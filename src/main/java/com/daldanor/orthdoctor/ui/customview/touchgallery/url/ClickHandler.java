package com.daldanor.orthdoctor.ui.customview.touchgallery.url;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class ClickHandler extends Handler {

    /**
     * Weak, so a pending click message does not keep the view alive.
     */
    private final WeakReference<TouchImageView> ref;

    ClickHandler(TouchImageView gallery) {
        ref = new WeakReference<>(gallery);
    }

    @Override public void handleMessage(Message msg) {
        ref.get().performClick();
        if (ref.get().clickListener != null)
            ref.get().clickListener.onClick(ref.get());
    }
}

package com.daldanor.orthdoctor.ui.customview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * UiHandler's handler on the main thread: runs the Runnable carried by a message 1000.
 */
final class RunnableHandler extends Handler {

    /** The byte argument is ignored. */
    RunnableHandler(byte marker) {
        // Bound to the main looper, so the Runnable runs on the UI thread whichever thread sent
        // the message.
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        // Other message codes, and a message 1000 without a Runnable, are dropped silently.
        if (msg.what == 1000 && msg.obj instanceof Runnable) {
            ((Runnable) msg.obj).run();
        }
    }
}

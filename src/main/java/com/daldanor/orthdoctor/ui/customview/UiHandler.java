/*
 * Holds one static handler shared by every caller and queues each runnable on it as message 1000,
 * with the runnable in obj.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.os.Handler;
import android.os.Message;

/**
 * Posts runnables to a shared handler with a 16 ms delay.
 */
public final class UiHandler {
    @SuppressWarnings("HandlerLeak")
    private static final Handler uiHandler = new RunnableHandler((byte) 0);

    private UiHandler() {
        // Throws so the class is used only through its static post method.
        throw new UnsupportedOperationException();
    }

    public static void post(Runnable r) {
        Message message = new Message();
        message.what = 1000;
        message.obj = r;
        uiHandler.sendMessageDelayed(message, 16);
    }
}

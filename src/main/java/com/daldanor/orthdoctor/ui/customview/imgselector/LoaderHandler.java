/*
 * Runs on the loader thread. Each message dispatches one queued task to the pool.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.os.Handler;
import android.os.Message;

final class LoaderHandler extends Handler {
    
    LoaderHandler(LoaderThread loaderThread){
        thread = loaderThread;
    }
    
    @Override
    public final void handleMessage(Message message) {
        thread.loader.executor.execute(thread.loader.takeTask());
        try {
            // Taking a permit after each dispatch blocks this thread once three are held, until
            // one is released.
            thread.loader.taskPermits.acquire();
        } catch (InterruptedException e) {
        }
    }
    
    final LoaderThread thread;
}

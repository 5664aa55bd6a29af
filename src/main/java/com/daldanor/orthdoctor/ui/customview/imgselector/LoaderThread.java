/*
 * Background looper thread that creates the loader's handler and then releases handlerReady so
 * addTask can stop waiting.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.os.Looper;

final class LoaderThread extends Thread {
    
    LoaderThread(ImageLoaderHolder loaderHolder){
        loader = loaderHolder;
    }

    @Override
    public final void run() {
        Looper.prepare();
        // The handler is created after prepare, so it binds to this thread's looper.
        loader.threadHandler = new LoaderHandler(this);
        loader.handlerReady.release();
        Looper.loop();
    }
    
    final ImageLoaderHolder loader;
}

/*
 * Background job for one image. It decodes the file at a size fitted to its ImageView and stores
 * the bitmap in the loader's cache. It then posts the cached bitmap, view and url to the loader's
 * UI handler, and finally releases one taskPermits permit so another load can proceed.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.graphics.Bitmap;
import android.os.Message;
import android.widget.ImageView;

final class ImageLoadTask implements Runnable {
    private final ImageView view;
    private final String url;
    final ImageLoaderHolder loader;

    ImageLoadTask(ImageLoaderHolder loader, ImageView view, String url) {
        this.loader = loader;
        this.view = view;
        this.url = url;
    }

    @Override public void run() {

        ImageSize size = ImageLoaderHolder.getImageViewSize(loader, view);

        Bitmap bitmap = ImageLoaderHolder.decodeSampledBitmap(url, size.width, size.height);
        ImageLoaderHolder.addBitmapToCache(loader, url, bitmap);

        LoadResult result = new LoadResult(loader);
        // The bitmap sent to the UI is read back from the cache rather than taken from the local
        // variable.
        result.bitmap = ImageLoaderHolder.lookupCache(loader, url);
        result.view = view;
        result.url = url;
        Message msg = Message.obtain();
        msg.obj = result;
        loader.uiHandler.sendMessage(msg);

        loader.taskPermits.release();
    }
}

/*
 * Shows finished image loads on the handler's thread: it takes the LoadResult from the message and
 * sets its bitmap on the view. It only does so when the view's tag still equals the loaded url.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

final class BitmapHandler extends Handler {
    final ImageLoaderHolder loader;
    BitmapHandler(ImageLoaderHolder loader) {
        super();
        this.loader = loader;
    }

    @Override
    public void handleMessage(Message msg) {
        LoadResult result = (LoadResult)msg.obj;
        ImageView view = result.view;
        Bitmap bit = result.bitmap;
        String url = result.url;
        String tag = view.getTag().toString();

        // A view whose tag now names another url is left alone, so an older load cannot overwrite
        // a newer image.
        if(tag.equals(url))
            view.setImageBitmap(bit);
    }
}

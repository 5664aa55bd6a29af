/*
 * Carries one decoded bitmap, its target view and its url from ImageLoadTask to BitmapHandler
 * inside a Message.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.graphics.Bitmap;
import android.widget.ImageView;

final class LoadResult {
    final ImageLoaderHolder loader;

    LoadResult(ImageLoaderHolder loader) {
        this.loader = loader;
    }
    Bitmap bitmap;
    ImageView view;
    String url;
}

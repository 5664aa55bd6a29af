/*
 * Mutable width and height pair that ImageLoadTask passes to the bitmap decoder.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

final class ImageSize {
    final ImageLoaderHolder loader;

    ImageSize(ImageLoaderHolder loader) {
        this.loader = loader;
    }
    int width;
    int height;
}

/*
 * Image-loader callback bound to one UrlTouchImageView. When a load completes, it re-decodes the
 * bitmap with decodeBc, shows it in the parent's image view, reveals that view and hides the
 * progress bar. On a failed load it only reacts to out-of-memory failures, by requesting garbage
 * collection.
 */
package com.daldanor.orthdoctor.ui.customview.touchgallery.url;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class UrlLoadingListener extends SimpleImageLoadingListener {

    final UrlTouchImageView parent;

    UrlLoadingListener(UrlTouchImageView urlTouchImageView) {
        parent = urlTouchImageView;
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view,
                                        Bitmap loadedImage) {
        // Starts from the loaded bitmap so the original can still be shown if decodeBc throws.
        Bitmap bitmap = loadedImage;
        try {
            bitmap = UrlTouchImageView.decodeBc(loadedImage);
        } catch (Exception e) {
            e.printStackTrace();
            // After a failed re-decode the view switches to software layer rendering, then shows
            // the original bitmap below.
            parent.imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            parent.imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // decodeBc can return null; the view then keeps its drawable but is still made visible.
        if (bitmap != null) {
            parent.imageView.setImageBitmap(bitmap);
        }
        parent.imageView.setVisibility(View.VISIBLE);
        parent.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view,
                                      FailReason failReason) {
        if (failReason.getType() == FailReason.FailType.OUT_OF_MEMORY) {
            System.gc();
        }
    }

}

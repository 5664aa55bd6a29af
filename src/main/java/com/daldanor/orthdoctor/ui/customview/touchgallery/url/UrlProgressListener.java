/*
 * Turns the image loader's byte progress into a 0–100 value on the parent's progress bar.
 */
package com.daldanor.orthdoctor.ui.customview.touchgallery.url;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

final class UrlProgressListener implements ImageLoadingProgressListener {
    final UrlTouchImageView parent;

    UrlProgressListener(UrlTouchImageView urlTouchImageView) {
        parent = urlTouchImageView;
    }

    @Override
    public final void onProgressUpdate(String imageUri, View view,
                                       int current, int total) {
        // The long multiply keeps large byte counts from overflowing int; e.g. 1,500 of 6,000
        // bytes gives 25. A total of 0 throws ArithmeticException.
        parent.progressBar.setProgress((int) (current * 100L / total));
    }

}

/*
 * Pinch-zoom callbacks for TouchImageView that edit the gallery's shared matrix and currentScale.
 * onScaleBegin switches mode to 2. onScale limits the step, clamps the scale and recomputes
 * maxTransX and maxTransY. It scales about the view center while the image fits the view on either
 * axis, and about the gesture focus otherwise. On zoom-out it shifts the image so each offset
 * stays within the pan limits. TouchHandler then applies the matrix to the view.
 */
package com.daldanor.orthdoctor.ui.customview.touchgallery.url;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final TouchImageView gallery;

    ScaleListener(TouchImageView gallery) {
        this.gallery = gallery;
    }

    @Override public boolean onScaleBegin(ScaleGestureDetector detector) {
        gallery.mode = 2; // zoom
        return true;
    }

    @Override public boolean onScale(ScaleGestureDetector detector) {
        float origScale = gallery.currentScale;
        // Each event changes scale by at most 5 percent: a raw factor of 1.2 becomes 1.05, and 0.8
        // becomes 0.95.
        float scaleFactor = (float) Math.min(Math.max(0.95f, detector.getScaleFactor()), 1.05);
        gallery.currentScale *= scaleFactor;
        // Past a limit, the factor is recomputed so origScale times factor lands exactly on it.
        // For example, origScale 2.9 times 1.05 gives 3.045; with maxScale 3 the factor becomes
        // about 1.0345.
        if (gallery.currentScale > gallery.maxScale) {
            gallery.currentScale = gallery.maxScale;
            scaleFactor = gallery.maxScale / origScale;
        } else if (gallery.currentScale < gallery.minScale) {
            gallery.currentScale = gallery.minScale;
            scaleFactor = gallery.minScale / origScale;
        }

        // Largest pan distance is the scaled view size minus the view size, minus padding on both
        // sides at this scale. For example, width 1000, scale 2 and paddingX 50 give 2000 - 1000 -
        // 200 = 800.
        gallery.maxTransX = gallery.viewWidth * gallery.currentScale - gallery.viewWidth - 2 * gallery.paddingX * gallery.currentScale;
        gallery.maxTransY = gallery.viewHeight * gallery.currentScale - gallery.viewHeight - 2 * gallery.paddingY * gallery.currentScale;

        // If the scaled image is no wider or no taller than the view, it scales about the view
        // center.
        if (gallery.imageWidth * gallery.currentScale <= gallery.viewWidth
                || gallery.imageHeight * gallery.currentScale <= gallery.viewHeight) {
            gallery.matrix.postScale(scaleFactor, scaleFactor, gallery.viewWidth / 2f, gallery.viewHeight / 2f);

            if (scaleFactor < 1) {
                gallery.matrix.getValues(gallery.matrixValues);
                float x = gallery.matrixValues[Matrix.MTRANS_X];
                float y = gallery.matrixValues[Matrix.MTRANS_Y];

                if (scaleFactor < 1) {
                    // If the image is narrower than the view, only the vertical offset is pulled
                    // back into [-maxTransY, 0]; otherwise only the horizontal offset is pulled
                    // into [-maxTransX, 0].
                    if (Math.round(gallery.imageWidth * gallery.currentScale) < gallery.viewWidth) {
                        if (y < -gallery.maxTransY) {
                            gallery.matrix.postTranslate(0, -(y + gallery.maxTransY));
                        } else if (y > 0) {
                            gallery.matrix.postTranslate(0, -y);
                        }
                    } else {
                        if (x < -gallery.maxTransX) {
                            gallery.matrix.postTranslate(-(x + gallery.maxTransX), 0);
                        } else if (x > 0) {
                            gallery.matrix.postTranslate(-x, 0);
                        }
                    }
                }
            }
        } else {
            // Here the image overflows the view on both axes, so zoom follows the gesture's focus
            // point.
            gallery.matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            gallery.matrix.getValues(gallery.matrixValues);
            float x = gallery.matrixValues[Matrix.MTRANS_X];
            float y = gallery.matrixValues[Matrix.MTRANS_Y];

            // Zooming out can expose an edge, so each offset is pulled back into [-maxTrans, 0].
            // For example, x = -900 with maxTransX 800 shifts right by 100.
            if (scaleFactor < 1) {
                if (x < -gallery.maxTransX) {
                    gallery.matrix.postTranslate(-(x + gallery.maxTransX), 0);
                } else if (x > 0) {
                    gallery.matrix.postTranslate(-x, 0);
                }
                if (y < -gallery.maxTransY) {
                    gallery.matrix.postTranslate(0, -(y + gallery.maxTransY));
                } else if (y > 0) {
                    gallery.matrix.postTranslate(0, -y);
                }
            }
        }
        return true;
    }
}

/*
 * Touch listener for TouchImageView. It first feeds the event to the scale detector if one exists
 * and refreshes the bounds. It then moves mode between 0 (none), 1 (drag) and 2 (zoom) across the
 * touch actions. Drags translate the matrix and track a fling velocity. A tap starts a delayed
 * single click, unless a second tap within 600 ms makes it a double-tap zoom toggle. Without a
 * detector, two-finger moves zoom by hand. Every event ends by pushing the matrix to the view.
 */
package com.daldanor.orthdoctor.ui.customview.touchgallery.url;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.Timer;

final class TouchHandler implements View.OnTouchListener {

    final TouchImageView gallery;

    TouchHandler(TouchImageView gallery) {
        this.gallery = gallery;
    }

    @Override public boolean onTouch(View view, MotionEvent motionEvent) {
        MotionEventWrapper event = MotionEventWrapper.wrap(motionEvent);

        // When a detector exists it handles pinch zoom, and the manual zoom branch under
        // ACTION_MOVE is skipped.
        if (gallery.scaleDetector != null) {
            ((ScaleGestureDetector) gallery.scaleDetector).onTouchEvent(motionEvent);
        }

        // Runs before every case, so each branch starts from refreshed bounds.
        gallery.updateBounds();
        PointF current = new PointF(event.getX(), event.getY());
        // ACTION_MASK strips the pointer-index bits, so the pointer down and up cases match for
        // any finger.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            // --------------------------------------------
            // Single touch
            // --------------------------------------------
            case MotionEvent.ACTION_DOWN:
                gallery.released = false;
                gallery.savedMatrix.set(gallery.matrix);
                gallery.lastPoint.set(event.getX(), event.getY());
                // startPoint keeps the down position so that ACTION_UP can tell a tap from a drag.
                gallery.startPoint.set(gallery.lastPoint);
                gallery.mode = 1; // drag
                break;

            // --------------------------------------------
            // Multi touch
            // --------------------------------------------
            case MotionEvent.ACTION_POINTER_DOWN:
                gallery.lastSpacing = TouchImageView.spacing(event);
                // Fingers 10 px or less apart are ignored, and the mode is left unchanged.
                if (gallery.lastSpacing > 10f) {
                    gallery.savedMatrix.set(gallery.matrix);
                    TouchImageView.setMidPoint(gallery.midPoint, event);
                    gallery.mode = 2; // zoom
                }
                break;

            // --------------------------------------------
            // Pointer up
            // --------------------------------------------
            case MotionEvent.ACTION_UP:
                gallery.released = true;
                gallery.mode = 0; // none
                int xDiff = (int) Math.abs(event.getX() - gallery.startPoint.x);
                int yDiff = (int) Math.abs(event.getY() - gallery.startPoint.y);
                // A release within 10 px of the down point on both axes counts as a tap. Moving 12
                // px to the right is a drag instead.
                if (xDiff < 10 && yDiff < 10) {
                    long clickTime = System.currentTimeMillis();
                    // 如果点击是双击
                    if (clickTime - gallery.lastClickTime <= 600) {
                        // A second tap within 600 ms of lastClickTime is a double tap, and
                        // cancelling the timer stops the pending single click.
                        if (gallery.doubleTapTimer != null)
                            gallery.doubleTapTimer.cancel();

                        // Handle double tap zoom
                        if (gallery.currentScale == 1.0f) {
                            float targetZoom = (gallery.maxScale / gallery.currentScale);
                            gallery.matrix.postScale(targetZoom, targetZoom, gallery.startPoint.x, gallery.startPoint.y);
                            gallery.currentScale = gallery.maxScale;
                        } else {
                            gallery.matrix.postScale(gallery.minScale / gallery.currentScale, gallery.minScale / gallery.currentScale,
                                    gallery.viewWidth / 2f, gallery.viewHeight / 2f);
                            gallery.currentScale = gallery.minScale;
                        }
                        // Limits are refreshed before translate(0, 0), so that call works with the
                        // new scale.
                        gallery.updateLimits();
                        gallery.translate(0, 0);
                        // Resetting lastClickTime to 0 makes a third quick tap start a new
                        // single-tap cycle rather than another double tap.
                        gallery.lastClickTime = 0;

                        // Handle click；处理点击事件
                    } else {
                        // On a first tap, the code records its time and schedules DoubleTapTask
                        // for 300 ms later. That task messages doubleTapHandler unless a second
                        // tap cancels the timer first.
                        gallery.lastClickTime = clickTime;
                        gallery.doubleTapTimer = new Timer();
                        gallery.doubleTapTimer.schedule(new DoubleTapTask(gallery), 300L);
                    }

                    // Any tap that leaves the scale at minScale recenters the image.
                    if (gallery.currentScale == gallery.minScale)
                        gallery.centerImage();
                }
                break;

            // --------------------------------------------
            // Pointer up
            // --------------------------------------------
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of several fingers ends zoom and stops the fling. savedMatrix and
                // lastSpacing are refreshed for the fingers still down.
                gallery.mode = 0; // none
                gallery.flingVelocity = 0;
                gallery.savedMatrix.set(gallery.matrix);
                gallery.lastSpacing = TouchImageView.spacing(event);
                break;

            // --------------------------------------------
            // Pointer moved
            //--------------------------------------------
            case MotionEvent.ACTION_MOVE:
                gallery.released = false;
                if (gallery.mode == 1) {
                    // Compute deltas
                    float deltaX = current.x - gallery.lastPoint.x;
                    // Deltas are measured from lastPoint, the previous move, not from startPoint.
                    float deltaY = current.y - gallery.lastPoint.y;
                    long clickTime = System.currentTimeMillis();
                    // Velocity is the distance since the last move divided by the elapsed
                    // milliseconds, damped by 0.9. For example, 20 px in 10 ms gives 1.8.
                    gallery.flingVelocity =
                        (((float) TouchImageView.distance(current, gallery.lastPoint)) / (clickTime - gallery.lastMoveTime)) * 0.9f;
                    gallery.lastMoveTime = clickTime;
                    // Translate image
                    gallery.translate(deltaX, deltaY);
                    gallery.lastDelta.set(deltaX, deltaY);
                    gallery.lastPoint.set(current.x, current.y);

                } else if (gallery.scaleDetector == null && gallery.mode == 2) {
                    float spacing = TouchImageView.spacing(event);
                    // Spacing changes under 10 px or over 50 px are skipped and lastSpacing is
                    // kept, so small changes add up until one reaches 10 px.
                    if (motionEvent.getPointerCount() >= 2 && 10f <= Math.abs(gallery.lastSpacing - spacing)
                            && Math.abs(gallery.lastSpacing - spacing) <= 50) {
                        // dScale is the ratio of spacings, for example 220 after 200 gives 1.1. It
                        // is then clamped so oldScale times dScale lands on a scale limit.
                        float dScale = (spacing / gallery.lastSpacing);
                        gallery.lastSpacing = spacing;
                        float oldScale = gallery.currentScale;
                        gallery.currentScale *= dScale;
                        if (gallery.currentScale > gallery.maxScale) {
                            dScale = gallery.maxScale / oldScale;
                            gallery.currentScale = gallery.maxScale;
                        } else if (gallery.currentScale < gallery.minScale) {
                            dScale = gallery.minScale / oldScale;
                            gallery.currentScale = gallery.minScale;
                        }
                        gallery.updateLimits();

                        // While the image fits the view on either axis, it scales about the view
                        // center and recenters on zoom-out. Otherwise it scales about the fingers'
                        // midpoint and pulls each offset back into [-maxTrans, 0].
                        if (gallery.imageWidth * gallery.currentScale <= gallery.viewWidth
                                || gallery.imageHeight * gallery.currentScale <= gallery.viewHeight) {
                            gallery.matrix.postScale(dScale, dScale, gallery.viewWidth / 2f, gallery.viewHeight / 2f);
                            if (dScale < 1) {
                                gallery.updateBounds();
                                if (dScale < 1)
                                    gallery.centerImage();
                            }
                        } else {
                            PointF mid = TouchImageView.computeMidPoint(event);
                            gallery.matrix.postScale(dScale, dScale, mid.x, mid.y);
                            gallery.updateBounds();
                            if (dScale < 1) {
                                if (gallery.transX < -gallery.maxTransX) {
                                    gallery.matrix.postTranslate(-(gallery.transX + gallery.maxTransX), 0);
                                } else if (gallery.transX > 0) {
                                    gallery.matrix.postTranslate(-gallery.transX, 0);
                                }
                                if (gallery.transY < -gallery.maxTransY) {
                                    gallery.matrix.postTranslate(0, -(gallery.transY + gallery.maxTransY));
                                } else if (gallery.transY > 0) {
                                    gallery.matrix.postTranslate(0, -gallery.transY);
                                }
                            }
                        }
                        // This runs only when a zoom step was actually applied.
                        gallery.onScaleChanged();
                    }
                }
                break;
        }
        // Every event, including ignored ones, applies the matrix and redraws.
        gallery.setImageMatrix(gallery.matrix);
        gallery.invalidate();
        // Returning false leaves the event unconsumed, so the view's own onTouchEvent also runs.
        return false;
    }
}

package com.daldanor.orthdoctor.ui.customview.touchgallery.url;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import java.util.Timer;

/**
 * ImageView zoomed and moved through its matrix: the picture fits the view at scale 1 (minScale),
 * pinch or double tap zooms up to maxScale, a drag moves it inside its bounds and glides on after
 * release. TouchHandler and ScaleListener drive the fields below; mode is 0 none, 1 drag, 2 zoom.
 */
public class TouchImageView extends ImageView {

    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    float[] matrixValues = new float[9];
    int mode = 0;

    PointF lastPoint = new PointF();
    PointF startPoint = new PointF();
    PointF midPoint = new PointF();
    PointF lastDelta = new PointF(0, 0);
    float lastSpacing = 1f;

    float minScale = 1f;
    float maxScale = 3f;
    float currentScale = 1f;

    /** View size, fitted image size at scale 1, and the blank margins around it at scale 1. */
    float viewWidth, viewHeight, imageWidth, imageHeight, paddingX, paddingY;
    /** Current translation and how far it may go (from 0 to minus these). */
    float transX, transY, maxTransX, maxTransY;

    boolean released = false;
    float flingVelocity = 0;
    long lastMoveTime = 0;
    long lastClickTime = 0;
    Timer doubleTapTimer;
    Handler doubleTapHandler;
    OnClickListener clickListener;
    /**
     * Declared as Object, but init stores a ScaleGestureDetector, so users must cast it back.
     */
    Object scaleDetector;

    /** The picture's edges touch the view's edges; the pager may turn the page on that side. */
    public boolean onLeftSide, onTopSide, onRightSide, onBottomSide;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        super.setClickable(true);
        doubleTapHandler = new ClickHandler(this);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        // setScale in onMeasure replaces this translation once a drawable with a size is measured.
        matrix.setTranslate(1f, 1f);
        setImageMatrix(matrix);
        // setImageMatrix has an effect only with the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(new TouchHandler(this));
    }

    /** A single tap reaches the listener only after the double-tap delay. */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    /** The pager may scroll when no gesture runs and the picture is not zoomed. */
    public boolean pagerCanScroll() {
        // Compares exactly, so paging resumes only if the scale is set back to exactly minScale,
        // not merely near it.
        return mode == 0 && currentScale == minScale;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        Drawable drawable = getDrawable();
        // Without a drawable of positive size, the matrix and limits keep their previous values.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) return;
        // Fit the whole picture, centred.
        float scale = Math.min(viewWidth / drawable.getIntrinsicWidth(), viewHeight / drawable.getIntrinsicHeight());
        // Example: a 1080x1920 view and a 2000x1000 picture give scale min(0.54, 1.92) = 0.54. The
        // image becomes 1080x540, with paddingX 0 and paddingY (1920 - 540) / 2 = 690.
        matrix.setScale(scale, scale);
        // Every measure resets any zoom.
        currentScale = 1f;
        paddingX = (viewWidth - scale * drawable.getIntrinsicWidth()) / 2f;
        paddingY = (viewHeight - scale * drawable.getIntrinsicHeight()) / 2f;
        matrix.postTranslate(paddingX, paddingY);
        imageWidth = viewWidth - 2 * paddingX;
        imageHeight = viewHeight - 2 * paddingY;
        updateLimits();
        updateBounds();
        onScaleChanged();
        setImageMatrix(matrix);
    }

    /** After release the picture glides on, slowing by a tenth each frame. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!released) return;
        float deltaX = lastDelta.x * flingVelocity;
        float deltaY = lastDelta.y * flingVelocity;
        // A step larger than the view on the positive side is skipped, and the velocity is not
        // reduced for that frame.
        if (deltaX > viewWidth || deltaY > viewHeight) return;
        // From 1 the factor goes 0.9, 0.81 and so on; gliding stops once both deltas fall below
        // 0.1 px.
        flingVelocity *= 0.9f;
        if (!(Math.abs(deltaX) >= 0.1f || Math.abs(deltaY) >= 0.1f)) return;
        translate(deltaX, deltaY);
        setImageMatrix(matrix);
    }

    final void updateBounds() {
        matrix.getValues(matrixValues);
        transX = matrixValues[Matrix.MTRANS_X];
        transY = matrixValues[Matrix.MTRANS_Y];
    }

    final void updateLimits() {
        // This is the scaled picture size less the view size. With width 1080, no padding and
        // scale 2, the picture may slide 1080 px.
        maxTransX = viewWidth * currentScale - viewWidth - 2 * paddingX * currentScale;
        maxTransY = viewHeight * currentScale - viewHeight - 2 * paddingY * currentScale;
    }

    /** Moves the picture by the deltas, kept so that it never leaves a blank edge it could cover. */
    final void translate(float deltaX, float deltaY) {
        // Rounded, so a size less than half a pixel short of the view counts as filling it.
        float scaleWidth = Math.round(imageWidth * currentScale);
        float scaleHeight = Math.round(imageHeight * currentScale);
        updateBounds();
        // A picture narrower than the view cannot move sideways; it moves only vertically, within
        // its limits.
        if (scaleWidth < viewWidth) {
            deltaX = 0;
            if (transY + deltaY > 0) deltaY = -transY;
            else if (transY + deltaY < -maxTransY) deltaY = -(transY + maxTransY);
        } else if (scaleHeight < viewHeight) {
            // A picture shorter than the view cannot move vertically.
            deltaY = 0;
            if (transX + deltaX > 0) deltaX = -transX;
            else if (transX + deltaX < -maxTransX) deltaX = -(transX + maxTransX);
        } else {
            // Keeps transX between 0 and -maxTransX. With transX -1000, maxTransX 1080 and a delta
            // of -200, the delta becomes -80.
            if (transX + deltaX > 0) deltaX = -transX;
            else if (transX + deltaX < -maxTransX) deltaX = -(transX + maxTransX);
            if (transY + deltaY > 0) deltaY = -transY;
            else if (transY + deltaY < -maxTransY) deltaY = -(transY + maxTransY);
        }
        matrix.postTranslate(deltaX, deltaY);
        onScaleChanged();
    }

    /** Works out which edges of the picture touch the view's edges. */
    final void onScaleChanged() {
        updateBounds();
        float scaleWidth = Math.round(imageWidth * currentScale);
        float scaleHeight = Math.round(imageHeight * currentScale);
        // Within 10 px of an edge counts as touching it, so the pager can take over just before
        // the exact edge.
        onLeftSide = -transX < 10f;
        // A picture no wider than the view, with its right end inside the view, also counts as on
        // the right side.
        onRightSide = (scaleWidth >= viewWidth && transX + scaleWidth - viewWidth < 10)
                || (scaleWidth <= viewWidth && -transX + scaleWidth <= viewWidth);
        onTopSide = -transY < 10f;
        // Checked in both directions, so a bottom edge 10 px past the view or short of it both
        // count.
        onBottomSide = Math.abs(-transY + viewHeight - scaleHeight) < 10;
    }

    final void centerImage() {
        updateBounds();
        // Moves the translation to half the range on each axis. Corrections under half a pixel are
        // skipped.
        if (Math.abs(transX + maxTransX / 2) > 0.5f) matrix.postTranslate(-(transX + maxTransX / 2), 0);
        if (Math.abs(transY + maxTransY / 2) > 0.5f) matrix.postTranslate(0, -(transY + maxTransY / 2));
        onScaleChanged();
    }

    static double distance(PointF p1, PointF p2) {
        float x = p1.x - p2.x;
        float y = p1.y - p2.y;
        return Math.sqrt(x * x + y * y);
    }

    /**
     * The event must hold at least two pointers; only the first two are used.
     */
    static float spacing(MotionEventWrapper event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    static void setMidPoint(PointF point, MotionEventWrapper event) {
        point.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }

    static PointF computeMidPoint(MotionEventWrapper event) {
        PointF point = new PointF();
        setMidPoint(point, event);
        return point;
    }
}

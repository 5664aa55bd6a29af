package com.daldanor.orthdoctor.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;

import com.daldanor.orthdoctor.R;

/**
 * An on/off switch: a rounded track with a round thumb that slides to the checked side. A tap
 * toggles it, a drag moves the thumb and it settles on the nearer side.
 */
public class SwitchButton extends CompoundButton {

    /** Thumb travel per animation step (about one frame), as a fraction of the whole way. */
    private static final float STEP = 0.2f;

    /**
     * Set while the step-by-step animation runs, so setChecked never starts a second one.
     */
    boolean animating;
    /** Thumb position: 0 on the left (off), 1 on the right (on). */
    private float thumbPos;
    private float touchDownX;
    private float touchDownPos;
    private boolean dragging;
    private final int touchSlop;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
        thumbPos = isChecked() ? 1 : 0;
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        if (getWindowToken() == null) {
            // Not on screen yet: no animation, the thumb just stands on its side.
            thumbPos = checked ? 1 : 0;
            invalidate();
        } else if (!animating) {
            animating = true;
            UiHandler.post(new SwitchAnimationRunnable(this, (byte) 0));
        }
    }

    /** One step of the thumb towards the side of the current state; stops there. */
    final void animateThumb() {
        float target = isChecked() ? 1 : 0;
        // Within one step the thumb snaps, so it lands exactly on 0 or 1: from 0.9 towards 1 it
        // stops at 1, not 1.1.
        if (Math.abs(target - thumbPos) <= STEP) {
            thumbPos = target;
            animating = false;
        } else {
            thumbPos += target > thumbPos ? STEP : -STEP;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 52 by 30 dp unless the parent fixes the size; at density 2 that is 104 by 60
        // px.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // The thumb centre's travel is the width less one thumb diameter. On a 104 by 60 px switch
        // that is 44 px, so a 22 px drag moves the thumb half way.
        float range = getWidth() - getHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownPos = thumbPos;
                dragging = false;
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - touchDownX;
                // Movement within the touch slop still counts as a tap. Once past it, the rest of
                // the gesture is a drag.
                if (dragging || Math.abs(dx) > touchSlop) {
                    dragging = true;
                    thumbPos = Math.max(0, Math.min(1, touchDownPos + (range > 0 ? dx / range : 0)));
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Posted, so the thumb is drawn where the finger left it before the state changes.
                if (dragging) {
                    // A drag that ends past the middle turns the switch on; otherwise it turns
                    // off.
                    post(new SetCheckedRunnable(this, thumbPos > 0.5f));
                } else {
                    post(new PerformClickRunnable(this, (byte) 0));
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Re-applying the current state starts the animation that carries the thumb back
                // from where the drag left it.
                setChecked(isChecked());
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float radius = height / 2;
        float inset = 2 * density;
        track.set(0, 0, getWidth(), height);
        // The track colour follows the thumb, so it changes halfway through a slide, not when the
        // state changes.
        paint.setColor(thumbPos > 0.5f ? getResources().getColor(R.color.primary)
                : getResources().getColor(R.color.gray_normal));
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(0xFFFFFFFF);
        float cx = radius + thumbPos * (getWidth() - height);
        canvas.drawCircle(cx, radius, radius - inset, paint);
    }
}

/*
 * Draws a rounded rectangle with a triangular arrow sticking out of its left or right side, filled
 * through a bitmap shader and sized to the drawable's bounds. The constructor builds the bitmap,
 * shader and paint once. onBoundsChange rescales the shader to the new bounds. draw rebuilds the
 * outline path on every call from the bounds and three dimension resources. setAlpha and
 * setColorFilter change the shared paint, so they affect every later draw in both directions.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.daldanor.orthdoctor.R;

/**
 *
 * 带有箭头的Drawable
 */
public final class BubbleArrowDrawable extends Drawable {

    /**
     * draw reads this on each call, so a change shows at the next redraw; a null value matches
     * neither branch and draws nothing.
     */
    public  ArrowDirection arrow = ArrowDirection.LEFT;
    /**
     * CLAMP repeats the bitmap's edge pixels beyond its scaled area, so a bitmap smaller than the
     * bounds still fills the shape.
     */
    protected final BitmapShader shader;
    protected final Paint paint;
    /**
     * Only assigned 0, so it never shrinks radius.
     */
    protected final int inset;
    protected Bitmap bitmap;
    /**
     * Half the shorter side of the bounds minus inset, recomputed in onBoundsChange; e.g. 300x120
     * bounds give 60.
     */
    protected float radius;
    /**
     * Kept so draw can read the arrow dimensions from resources.
     */
    private Context context ;

    public BubbleArrowDrawable(Context ctx,ArrowDirection arrow) {
        this(ctx ,null,arrow);
    }

    public BubbleArrowDrawable(Context ctx ,Bitmap bitmap,ArrowDirection arrow) {
        this.context = ctx;
        inset = 0;
        // A missing bitmap is replaced by a blank 160x200 alpha-only one, so the shader and the
        // scaling in onBoundsChange always have a source with a non-zero size.
        this.bitmap = bitmap == null ? Bitmap.createBitmap(160, 200, Bitmap.Config.ALPHA_8) : bitmap;
        this.arrow = arrow;
        //以图片为模板填充要绘制的图形
        shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);

        paint.setColor(Color.parseColor("#888888"));
    }


    @Override
    public final void draw(Canvas canvas) {

        // Bounds are read fresh on each draw, so the outline follows any setBounds call.
        final Rect r = getBounds();

        if ( arrow == ArrowDirection.LEFT){   // left arrow
            Path path = new Path();
            final Resources res =context.getResources();
            // Dimensions are truncated to whole pixels. From the path below, 'height' is how far
            // the arrow tip juts out sideways, and 'width' is the length of the arrow's base along
            // the edge.
            int width = (int) res.getDimension(R.dimen.round_rect_arrow_width);
            int height = (int) res.getDimension(R.dimen.round_rect_arrow_height);
            int topMargin = (int) res.getDimension(R.dimen.round_rect_arrow_top_margin);

            // Corner radius in raw pixels, not scaled by screen density.
            int round = 20;
            int left = r.left;
            int top = r.top;
            // 'right' is the body width after setting aside 'height' for the arrow, and 'bottom'
            // is the full height; both are sizes, not coordinates.
            int right = r.right-r.left - height;
            int bottom = r.bottom-r.top;
            // The body runs from x = left+height to left+height+right, which equals r.right; e.g.
            // bounds (0,0,200,100) with height 10 give a body from x=10 to x=200 and a tip at x=0.
            // The outline goes clockwise from just below the top-left curve, then back up the left
            // edge through the arrow.
            path.moveTo(left+height, top +round);
            path.quadTo(left+height, top, left+height +round, top);
            path.lineTo(left+height+ right -round, top );
            path.quadTo(left+height+ right, top, left+height+ right, top+round);
            path.lineTo(left + height+ right, top + bottom - round);
            path.quadTo(left+height+ right, top + bottom, left+height + right-round, top+ bottom);
            path.lineTo(left+height + round, top+bottom);
            path.quadTo(left + height , top + bottom , left+height,  top+ bottom - round);
            // The arrow's base spans topMargin to topMargin+width below the corner curve, with the
            // tip midway; e.g. topMargin 12 and width 16 put the base at y=32..48 and the tip at
            // y=40.
            path.lineTo(left + height, top + round + topMargin + width);
            path.lineTo(left, top + round + topMargin + width / 2);
            path.lineTo(left + height, top + round + topMargin );
            path.lineTo(left+height, top + round );
            canvas.drawPath(path, paint);
        }else if (arrow == ArrowDirection.RIGHT){  //right arrow
            Path path = new Path();
            final Resources res =context.getResources();
            int width = (int) res.getDimension(R.dimen.round_rect_arrow_width);
            int height = (int) res.getDimension(R.dimen.round_rect_arrow_height);
            int topMargin = (int) res.getDimension(R.dimen.round_rect_arrow_top_margin);

            int round = 20;
            int left = r.left;
            int top = r.top;
            int right = r.right-r.left - height;
            int bottom = r.bottom-r.top;
            // Mirror case: the body spans left to left+right, and the tip reaches
            // left+right+height, which is r.right, so the arrow stays inside the bounds.
            path.moveTo(left+0, top +round);
            path.quadTo(left + 0, top + 0, left+0 +round, top+0);
            path.lineTo(left+right - round, top + 0);
            path.quadTo(left + right, top+0, left+right, top+round);
            // The arrow sits on the right edge at the same y positions as in the left case, traced
            // downward here.
            path.lineTo(left+right, top + round + topMargin);
            path.lineTo(left + right+ height, top + round + topMargin + width / 2);
            path.lineTo(left + right, top + round + topMargin + width);
            path.lineTo(left + right, top + bottom -round);
            path.quadTo(left + right , top+ bottom,  left+right - round, top + bottom);
            path.lineTo(left + round, top + bottom);
            path.quadTo(left, top + bottom, left, top + bottom - round);
            path.lineTo(left, top + round );
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public final int getOpacity() {
        // Translucent because the rounded corners and the area beside the arrow are left
        // unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (null != bitmap) {
            Rect rc = getBounds();
            if (rc != null) {
                // The shader is scaled uniformly by the larger ratio, so the bitmap covers the
                // bounds and the excess is cut off; e.g. 320x200 bounds over the 160x200 default
                // give ratios 2 and 1, so scale 2 and a 320x400 image with its lower part outside.
                Matrix matrix = new Matrix();
                float scaleX = rc.width() / (float) bitmap.getWidth();
                float scaleY = rc.height() / (float) bitmap.getHeight();
                float scale = scaleX > scaleY ?  scaleX : scaleY;
                matrix.postScale(scale, scale);
                shader.setLocalMatrix(matrix);
            }
        }

        Rect r = getBounds();
        radius = (r.width() < r.height() ? r.width() / 2.0f : r.height() / 2.0f) - inset;
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }
}

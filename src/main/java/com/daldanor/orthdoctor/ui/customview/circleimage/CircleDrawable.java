/*
 * Draws a bitmap clipped to a circle on top of a slightly larger solid circle that forms the
 * border. A clamped BitmapShader paints the bitmap. onBoundsChange scales that shader so the
 * bitmap covers the bounds and recomputes the radius, and draw paints two concentric circles from
 * that radius. The radius stays zero until bounds are first set, so nothing visible is drawn
 * before then.
 */
package com.daldanor.orthdoctor.ui.customview.circleimage;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class CircleDrawable extends Drawable{

  /**
   * The radius.
   */
  protected float radius;
  /**
   * The shader.
   */
  protected final BitmapShader shader;
  /**
   * The width of the border in pixel.
   */
  protected final int borderWidth;
  protected final Paint bitmapPaint;

  /**
   * The source bitmap.
   */
  protected Bitmap bitmap;

  /**
   * Constructs a circle drawable for the bitmap.
   */
  public CircleDrawable(Bitmap bitmap, int borderWidth) {
    this.borderWidth = borderWidth;
    this.bitmap = bitmap;
    // CLAMP repeats the bitmap's edge pixels for any area of the circle the scaled bitmap does not
    // reach.
    this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    bitmapPaint = new Paint();
    bitmapPaint.setAntiAlias(true);
    bitmapPaint.setShader(shader);
    // create the border paint
    borderPaint = new Paint();
    borderPaint.setAntiAlias(true);
    borderPaint.setColor(Color.parseColor("#3C74A2"));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void draw(final Canvas canvas){
    Rect rect = getBounds();
    // The border circle is drawn first at the full radius, and the bitmap circle on top is 2 px
    // smaller, so a 2 px ring shows whatever borderWidth is. The center comes from the bounds'
    // width and height, not from its left and top.
    canvas.drawCircle(rect.width() / 2.0F, rect.height() / 2.0F, radius, borderPaint);
    canvas.drawCircle(rect.width() / 2.0F, rect.height() / 2.0F, radius - 2.0F, bitmapPaint);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int getOpacity(){
    return PixelFormat.TRANSLUCENT;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected final void onBoundsChange(final Rect bounds){
    super.onBoundsChange(bounds);
    Rect outerRect = getBounds();
    if (outerRect != null) {
      Matrix shaderMatrix = new Matrix();
      float scaleX = (float)outerRect.width() / bitmap.getWidth();
      float scaleY = (float)outerRect.height() / bitmap.getHeight();

      // The larger scale makes the bitmap cover the bounds. A 100x100 bitmap in 200x100 bounds
      // gives scaleX 2 and scaleY 1, so it is scaled by 2 to 200x200 and the overflow falls off
      // the bottom, because no translation is applied.
      float maxScale = scaleX > scaleY? scaleX : scaleY;
      shaderMatrix.postScale(maxScale, maxScale);

      shader.setLocalMatrix(shaderMatrix);
    }
    // recompute the radius for the new bounds
    final Rect rect = getBounds();
    // The radius is half the shorter side minus borderWidth; for 200x100 bounds with borderWidth 0
    // it is 50.
    radius = rect.width() < rect.height() ? (rect.width() / 2.0F - borderWidth) : (rect.height() / 2.0F - borderWidth);
  }

  /**
   * The paint for the border.
   */
  private Paint borderPaint;

  /**
   * {@inheritDoc}
   */
  @Override
  public final void setAlpha(int alpha){
    // Alpha only reaches the bitmap paint, so the border keeps its full opacity.
    bitmapPaint.setAlpha(alpha);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void setColorFilter(ColorFilter cf){
    bitmapPaint.setColorFilter(cf);
  }
}

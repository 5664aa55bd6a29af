package com.daldanor.orthdoctor.ui.customview.circleimage;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/**
 * 圆形图片
 */
public final class CircleBitmapDisplayer
    implements BitmapDisplayer{

  /**
   * Making image in round shape
   *
   * @param bitmap   Bitmap to display
   * @param imageAware {@link ImageAware Image aware view} which should display image
   * @param loadedFrom source of the loaded image
   */
  @Override
  public final void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom){
      // Only an ImageViewAware is accepted; any other wrapper fails fast here instead of receiving
      // a drawable it may not render as a view.
      if (!(imageAware instanceof ImageViewAware)) {
        throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
      }
        imageAware.setImageDrawable(new CircleDrawable(bitmap, borderWidth));
  }



/**
 * The width of the border.
 */
protected final int borderWidth;

/**
 * Constructs a displayer without border width.
 *
 */
public CircleBitmapDisplayer() {
  // A border width of zero makes the circle radius half the shorter side of the bounds.
  this(0);
}

private CircleBitmapDisplayer(int borderWidth) {
  this.borderWidth = borderWidth;
}


}

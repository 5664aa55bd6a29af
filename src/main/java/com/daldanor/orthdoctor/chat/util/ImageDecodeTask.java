/*
 * Decodes a local image into a bitmap on a background thread and shows it in a photo view.
 * onPreExecute decides whether a progress bar or the photo view is visible, doInBackground scales
 * the file to fit 640 by 960, and onPostExecute swaps the views back. A successful result is
 * cached under its path; when decoding fails, a bundled drawable is shown instead.
 */
package com.daldanor.orthdoctor.chat.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import com.easemob.util.ImageUtils;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.chat.customview.PhotoView;

public final class ImageDecodeTask extends AsyncTask {
  private Context context;
  private int height;
  private String imagePath;
  private PhotoView photoView;
  private ProgressBar progressBar;
  private int width = 640;

  public ImageDecodeTask(Context paramContext, String paramString, PhotoView paramPhotoView,
      ProgressBar paramProgressBar) {
    this.context = paramContext;
    this.imagePath = paramString;
    this.photoView = paramPhotoView;
    this.progressBar = paramProgressBar;
    this.width = 640;
    this.height = 960;
  }

  /**
   * function: 在后台解码并缩放图片
   */
  protected final Object doInBackground(Object... paramVarArgs) {
    // The bounds are the width and height set in the constructor; a null result means decoding
    // failed and drives the fallback in onPostExecute.
    Bitmap localBitmap = ImageUtils.decodeScaleImage(this.imagePath, this.width, this.height);
    return localBitmap;
  }

  /**
   * function: 结束后显示图片，解码失败时显示默认图
   */
  protected final void onPostExecute(Object paramObject) {
    super.onPostExecute((Bitmap) paramObject);
    this.progressBar.setVisibility(View.INVISIBLE);
    this.photoView.setVisibility(View.VISIBLE);
    // Only real decodes are put in the cache, so this code never stores the fallback drawable
    // under the image path.
    if ((Bitmap) paramObject != null) {
      ImageCache.getInstance().put(this.imagePath, (Bitmap) paramObject);
    } else {
      paramObject = BitmapFactory.decodeResource(this.context.getResources(),
          R.drawable.signin_local_gallry);
    }
    this.photoView.setImageBitmap((Bitmap) paramObject);
  }

  /**
   * function: 开始前
   * <p/>
   * 图片有旋转角度时先显示进度条
   * <p/>
   */
  protected final void onPreExecute() {
    super.onPreExecute();
    // When the file reports any rotation, the spinner replaces the photo view until onPostExecute
    // swaps them back; with zero degrees the photo view stays visible throughout.
    if (ImageUtils.readPictureDegree(this.imagePath) != 0) {
      this.progressBar.setVisibility(View.VISIBLE);
      this.photoView.setVisibility(View.INVISIBLE);
    } else {
      this.progressBar.setVisibility(View.INVISIBLE);
      this.photoView.setVisibility(View.VISIBLE);
    }
  }
}

/*
 * Gallery page that loads one image by URL or file path and shows it in a zoomable TouchImageView.
 * The image view is added first and hidden, with a 0–100 progress bar added above it. setUrl hands
 * the address to the shared ImageLoader, with disk caching, RGB_565 decoding and two listeners.
 * UrlProgressListener drives the bar; UrlLoadingListener re-decodes the result through decodeBc,
 * then swaps the bar for the image. Detaching from the window recycles the displayed bitmap.
 */
package com.daldanor.orthdoctor.ui.customview.touchgallery.url;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.daldanor.orthdoctor.AppConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public final class UrlTouchImageView extends RelativeLayout {

    protected TouchImageView imageView;
    protected ProgressBar progressBar;
    protected Context context;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public UrlTouchImageView(Context ctx) {
        super(ctx);
        context = ctx;
        imageLoader = ImageLoader.getInstance();
        // Memory caching is off, and recycle recycles the bitmap that is shown. RGB_565 uses 2
        // bytes per pixel and carries no alpha.
        displayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .build();
        // The image view fills the layout, so the progress bar, added later, sits above it.
        imageView = new TouchImageView(context);
        LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        imageView.setLayoutParams(params);
        addView(imageView);

        // Stays hidden until UrlLoadingListener makes it visible on load completion.
        imageView.setVisibility(GONE);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleInverse);
        LayoutParams params2 = new LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.CENTER_VERTICAL);
        // Margins are given in raw pixels, so their visual size varies with screen density.
        params2.setMargins(30, 0, 30, 0);
        progressBar.setLayoutParams(params2);
        progressBar.setIndeterminate(false);
        // Max of 100 matches the percentage UrlProgressListener computes.
        progressBar.setMax(100);
        addView(progressBar);
    }

    // Re-encodes the bitmap as JPEG and decodes it again, downsampled to the screen size
    static Bitmap decodeBc(Bitmap bmp_) {
        Bitmap bmp = null;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 keeps the JPEG close to the source; JPEG drops alpha, which RGB_565 does not
        // carry anyway.
        bmp_.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        ByteArrayInputStream bais = new ByteArrayInputStream(
                baos.toByteArray());

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the picture's dimensions into options, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(bais, null, options);
        options.inJustDecodeBounds = false;

        int picW = options.outWidth;
        int picH = options.outHeight;

        // The wider side is compared with AppConfig.ScreenHeight and the taller side with
        // ScreenWidth. E.g. a 4000x3000 picture with ScreenHeight 1920 gives scale
        // (int)(4000/1920) = 2. Square pictures keep scale 1.
        float wf = AppConfig.ScreenHeight;
        float hf = AppConfig.ScreenWidth;
        int scale = 1;
        if (picW > picH) {
            if (picW > wf) {
                scale = (int) (options.outWidth / wf);
            }
        } else if (picW < picH) {
            if (picH > hf) {
                scale = (int) (options.outHeight / hf);
            }
        }
        // Keeps inSampleSize at 1 or more if the computed quotient comes out non-positive.
        if (scale <= 0) {
            scale = 1;
        }
        options.inSampleSize = scale;

        // The bounds pass consumed the first stream, so a new stream is opened over the same JPEG
        // bytes for the real decode.
        bais = new ByteArrayInputStream(baos.toByteArray());
        bmp = BitmapFactory.decodeStream(bais, null, options);

        return bmp;
    }

    public final TouchImageView getImageView() {
        return imageView;
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Recycles the shown bitmap once the view leaves the window, since memory caching is off
        // and nothing else holds it.
        if (imageView != null) {
            imageView.destroyDrawingCache();
            recycle();
        }
    }

    public final void setScaleType(ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
    }

    public final void setUrl(String url) {
        if (!URLUtil.isValidUrl(url)) url = "file://" + url;
        imageLoader.displayImage(url, imageView, displayOptions,
                new UrlLoadingListener(this),
                new UrlProgressListener(this));
    }

    public final void recycle() {
        if (imageView != null) {
            // The cast expects a BitmapDrawable; any other drawable type throws
            // ClassCastException.
            BitmapDrawable bd = (BitmapDrawable) imageView.getDrawable();
            if (bd != null) {
                Bitmap bitmap = bd.getBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    String tag = "UrlTouchImageView bitmap recycle():" + bitmap.getByteCount();
                    bitmap.recycle();
                    // imageView is cleared only after an actual recycle, so getImageView returns
                    // null afterwards and further recycle calls do nothing.
                    imageView = null;
                }
            }
        }
    }

}

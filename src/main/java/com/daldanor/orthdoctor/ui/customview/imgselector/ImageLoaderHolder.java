/*
 * Loads bitmaps from file paths into ImageViews in the background and keeps decoded bitmaps in a
 * byte-bounded LRU cache, shared through one instance. loadImage either posts a cached bitmap to
 * the UI handler or queues a load task. addTask adds the task to a list and sends one message to
 * the handler owned by LoaderThread. For each message, LoaderHandler takes one task and hands it
 * to a three-thread pool. The queue order, fixed when the instance is built, decides whether
 * takeTask serves the oldest or the newest request. The static helpers take the loader as an
 * argument.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.LruCache;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

public class ImageLoaderHolder {

    private int threadCount = 1;
    private QueueOrder order = QueueOrder.LIFO;

    /**
     * This starts with no permits. LoaderThread releases one after it sets threadHandler, so
     * addTask can block until the handler exists.
     */
    volatile Semaphore handlerReady = new Semaphore(0);
    private Thread pollThread = new LoaderThread(this);
    Handler threadHandler;
    Handler uiHandler;

    /**
     * Keyed by the path passed to loadImage and sized in bytes by BitmapLruCache.sizeOf.
     */
    LruCache<String, Bitmap> cache;
    ExecutorService executor;
    /**
     * Pending load tasks. The list is only touched inside the synchronized methods takeTask and
     * addTask.
     */
    private LinkedList<Runnable> tasks;
    /**
     * Three permits to match the three pool threads. LoaderHandler takes one after each dispatch,
     * so the loader thread stalls once all three are held until one is released.
     */
    volatile Semaphore taskPermits;
    private static ImageLoaderHolder instance;


    private ImageLoaderHolder(QueueOrder queueOrder) {
        pollThread.start();
        // The cache gets one eighth of the heap limit in bytes, capped to the int range. For
        // example, a 256 MB limit gives a 32 MB cache, which matches the byte counts from sizeOf.
        int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE);
        cache = new BitmapLruCache(this, maxMemory );
        executor = Executors.newFixedThreadPool(3);
        taskPermits = new Semaphore(3);
        tasks = new LinkedList<Runnable>();
        // A null order falls back to LIFO.
        order = queueOrder == null ? QueueOrder.LIFO : queueOrder;
    }

    /**
     * Takes from the head for FIFO and from the tail for LIFO. It is called once per handler
     * message. removeFirst and removeLast throw NoSuchElementException on an empty list.
     */
    final synchronized Runnable takeTask() {
        Runnable  task = null;
        if (order == QueueOrder.FIFO) {
            task = tasks.removeFirst();
        } else if (order == QueueOrder.LIFO) {
            task = tasks.removeLast();
        }
        return task;
    }

    /**
     * Maps the EXIF orientation tag to a rotation of 0, 90, 180 or 270 degrees. Any other tag
     * value, including the mirrored ones, or an unreadable file gives 0.
     */
    static int readDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int ori = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Double-checked locking creates a single shared loader. The order argument only counts on the
     * first call; later calls return the existing instance with its original order.
     */
    public static ImageLoaderHolder getInstance(QueueOrder order) {
        if (instance == null) {
            synchronized (ImageLoaderHolder.class) {
                if (instance == null) {
                    instance = new ImageLoaderHolder(order);
                }
            }
        }
        return instance;
    }

    /**
     * Waits for LoaderThread to publish its handler, then queues the task and sends one message.
     * Each queued task is therefore matched by one takeTask call on the loader thread.
     */
    private synchronized void addTask(Runnable task) {
        try {
            if (this.threadHandler == null) {
                handlerReady.acquire();
            }
        } catch (InterruptedException e) {
        }
        tasks.add(task);
        threadHandler.sendEmptyMessage(272);
    }

    private Bitmap getCachedBitmap(String url) {
        Bitmap bitmap = cache.get(url);
        return bitmap;
    }

    /**
     * Static access to the cache lookup, taking the loader explicitly.
     */
    static Bitmap lookupCache(ImageLoaderHolder loader, String url) {
        return loader.getCachedBitmap(url);
    }

    /**
     * Decodes the bounds first without allocating pixels, picks a sample size, decodes, then
     * rotates by the EXIF degree. For a 4000x3000 file and a 1080x1920 request, both sides exceed
     * the request, so inSampleSize is max(round(3.70), round(1.56)) = 4. If either side fits
     * within the request, the factor stays 1.
     */
    static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        options.inSampleSize = outWidth > reqWidth && outHeight > reqHeight
                ? Math.max(Math.round((float) outWidth / reqWidth), Math.round((float) outHeight / reqHeight)) : 1;
        options.inJustDecodeBounds = false;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        Bitmap result;
        // A file the decoder cannot read yields null, and the EXIF lookup is skipped.
        if (decoded == null) {
            result = null;
        } else {
            int degree = readDegree(path);
            Log.i("dven", "degree=" + degree);
            if (decoded == null) {
                result = null;
            } else {
                // rotate to match the EXIF orientation
                int width = decoded.getWidth();
                int height = decoded.getHeight();
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                // The bitmap is rebuilt through the rotation matrix, with filtering on.
                result = Bitmap.createBitmap(decoded, 0, 0, width, height, matrix, true);
            }
        }
        return result;
    }

    // falls back from the view size to the layout size, max size and finally the screen size
    static ImageSize getImageViewSize(ImageLoaderHolder loader, ImageView imageView) {
        int height = 0;
        ImageSize size = new ImageSize(loader);
        DisplayMetrics displayMetrics = imageView.getContext().getResources().getDisplayMetrics();
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int width;
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            width = 0;
        } else {
            width = imageView.getWidth();
        }
        // MATCH_PARENT and WRAP_CONTENT are negative constants, so they fail the greater-than-zero
        // checks and drop through to the next source.
        if (width <= 0) {
            width = layoutParams.width;
        }
        if (width <= 0) {
            // readFieldValue returns 0 for Integer.MAX_VALUE, so a maximum that was never narrowed
            // falls through to the screen width.
            width = readFieldValue(imageView, "mMaxWidth");
        }
        if (width <= 0) {
            width = displayMetrics.widthPixels;
        }
        if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            height = imageView.getHeight();
        }
        if (height <= 0) {
            height = layoutParams.height;
        }
        if (height <= 0) {
            height = readFieldValue(imageView, "mMaxHeight");
        }
        if (height <= 0) {
            height = displayMetrics.heightPixels;
        }
        size.width = width;
        size.height = height;
        return size;
    }

    /**
     * Stores the bitmap only when the url has no entry yet and the bitmap is non-null, so the
     * first bitmap cached for a url is the one kept.
     */
    static void addBitmapToCache(ImageLoaderHolder loader, String url, Bitmap bitmap) {
        if (loader.getCachedBitmap(url) == null && bitmap != null) {
            loader.cache.put(url, bitmap);
        }
    }

    /**
     * Tags the view with its url before anything else. On a cache hit, the bitmap goes to
     * uiHandler wrapped in a LoadResult rather than being set directly. On a miss, an
     * ImageLoadTask is queued.
     */
    public void loadImage(String url, ImageView imagview) {
        imagview.setTag(url);
        // uiHandler is created on the first call and reused after that.
        if (uiHandler == null) {
            this.uiHandler = new BitmapHandler(this);
        }
        Bitmap bitmap = getCachedBitmap(url);
        if (bitmap != null) {
            LoadResult result = new LoadResult(this);
            result.bitmap = bitmap;
            result.view = imagview;
            result.url = url;
            Message msg = Message.obtain();
            msg.obj = result;
            uiHandler.sendMessage(msg);
        } else {
            addTask(new ImageLoadTask(this, imagview, url));
        }
    }

    // reads a private int field of ImageView by reflection, 0 if unset or unavailable
    private static int readFieldValue(Object view, String fieldName) {
        int i = 0;
        try {
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            i = ((Integer) field.get(view)).intValue();
            // Only values from 1 to 2147483646 are kept. Zero, negatives and Integer.MAX_VALUE
            // become 0, and any reflection failure also leaves 0.
            if ((i > 0) && (i < 2147483647)) {
                Log.e("TAG", String.valueOf(i));
            } else {
                i = 0;
            }
        } catch (Exception e) {
        }
        return i;
    }

}

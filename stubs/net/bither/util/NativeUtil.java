// Local stand-in for bither's NativeUtil, written for this project from its callers: a JPEG compressor over Bitmap.compress.
package net.bither.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes a picture as a smaller JPEG into a folder, upright, at most MAX_SIDE pixels a side. */
public class NativeUtil {
    private static final int MAX_SIDE = 1600;
    private static final int QUALITY = 75;

    public static String compressBitmap(Context context, String srcPath, String dirPath, String prefix) {
        return compressBitmap(srcPath, dirPath, prefix);
    }

    /** Returns the new file's path (dirPath/prefix_time.jpg), or null if the picture can't be read or written. */
    public static String compressBitmap(String srcPath, String dirPath, String prefix) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) return null;
        int degree = degree(srcPath);
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File dir = new File(dirPath);
        dir.mkdirs();
        File out = new File(dir, prefix + "_" + System.currentTimeMillis() + ".jpg");
        for (int i = 1; out.exists(); i++) {
            out = new File(dir, prefix + "_" + System.currentTimeMillis() + "_" + i + ".jpg");
        }
        try (OutputStream stream = new FileOutputStream(out)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) return out.getAbsolutePath();
        } catch (IOException e) {
            // a full or missing folder: reported as null below
        }
        out.delete();
        return null;
    }

    private static int degree(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}

/*
 * Static helpers used across the app: pixel and version arithmetic, resolving Uris to files
 * through MediaStore, launching image pick, capture and crop intents, free-space checks on
 * external storage, text checks and conversions, and deferring work until a view has a size.
 * getTempImageUri yields a file Uri that can serve as the output argument of captureImage or
 * cropImage. getPathFromUri and getFileFromUri map file and content Uris back to paths. Both space
 * checks go through getAvailableStorageSize, and runWhenLaidOut falls back to ViewLayoutCallback
 * when the view has no size yet.
 */
package com.daldanor.orthdoctor.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.daldanor.orthdoctor.App;
import com.daldanor.orthdoctor.interactors.callback.ActionCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class AppUtils {
    static String TAG = "Util";

    private AppUtils() {

    }

    /**
     * Returns the pixel count for one density-independent pixel, truncated toward zero: at density
     * 1.5 applyDimension yields 1.5 and this returns 1, and at 3.0 it returns 3.
     */
    public static int getDensityPx(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, displayMetrics);
        return px;
    }

    /**
     * Returns -1, 0 or 1 as one is older than, equal to or newer than two, comparing major, then
     * minor, then patch, and an empty or null argument gives 0. Example: "1.10.0" vs "1.9" becomes
     * [1,10,0] vs [1,9,0]; the majors tie and 10 > 9, so the result is 1.
     */
    public static int compareVersion(String one, String two) {
        //number like: x.x.x
        if (TextUtils.isEmpty(one) || TextUtils.isEmpty(two)) {
            return 0;
        }
        String[] split1 = one.split("\\.");
        String[] split2 = two.split("\\.");
        int[] slot1 = new int[3];
        int[] slot2 = new int[3];
        // Parts beyond the third are ignored. Missing or non-numeric parts count as 0, so "1.2"
        // equals "1.2.0".
        for (int i = 0; i < split1.length && i < slot1.length; i++) {
            try {
                slot1[i] = Integer.parseInt(split1[i]);
            } catch (Exception e) {
                slot1[i] = 0;
            }
        }
        for (int i = 0; i < split2.length && i < slot2.length; i++) {
            try {
                slot2[i] = Integer.parseInt(split2[i]);
            } catch (Exception e) {
                slot2[i] = 0;
            }
        }
        if (slot1[0] == slot2[0]) {
            if (slot1[1] == slot2[1]) {
                if (slot1[2] == slot2[2]) {
                    return 0;
                } else {
                    return slot1[2] < slot2[2]? -1 : 1;
                }
            } else {
                return slot1[1] < slot2[1]? -1 : 1;
            }
        } else {
            return slot1[0] < slot2[0]? -1 : 1;
        }
    }

    /**
     * Returns a file Uri for a new timestamped JPEG path under the public Pictures directory, or
     * null when that directory cannot be created; the file itself is not created here.
     */
    public static Uri getTempImageUri() {
        File image = createImageFile();
        return image == null ? null : Uri.fromFile(image);
    }

    /**
     * A file Uri gives its path directly, and a content Uri gives the MediaStore DATA column of
     * the first row; any other scheme, and a null Uri, yield null.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        String path = null;
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null,
                                                               null);
            int columnIndex = cursor.getColumnIndexOrThrow
                    (MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(columnIndex);
            cursor.close();
        }
        return path;
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * Opens the system picker for any image type under request code 8; the chosen Uri comes back
     * through the activity's onActivityResult.
     */
    public static void pickImage(Activity activity) {
        pickImageForResult(activity, 8);
    }

    public static void pickImageForResult(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Asks a camera app to write the photo to output, reporting under request code 10.
     */
    public static void captureImage(Activity activity, Uri output) {
        captureImageForResult(activity, output, 10);
    }

    public static void captureImageForResult(Activity activity, Uri output, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Launches the crop action on input for a square 600 by 600 JPEG, written to output instead of
     * returned in the result intent, reporting under request code 9.
     */
    public static void cropImage(Activity activity, Uri input, Uri output) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(input, "image/*");
        intent.putExtra("crop", "true");
        // aspect is the aspect ratio of output
        intent.putExtra("aspectX", 3);
        intent.putExtra("aspectY", 3);
        // outputX & outputY are the image size of output
        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 600);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);
        activity.startActivityForResult(intent, 9);
    }

    /**
     * Extends the application's object graph with the given modules and injects into objectGraph;
     * the application context must be an App, or the cast throws.
     */
    public static void injectObject(Context context, Object objectGraph, Object... modules) {
        ((App) context.getApplicationContext()).getObjectGraph().plus(modules).inject(objectGraph);
    }

    /**
     * When the view already has a positive width and height, the callback runs synchronously on
     * this call; otherwise a one-shot pre-draw listener reports the size just before the next
     * draw.
     */
    public static void runWhenLaidOut(View view, ViewPositionListener callback) {
        int width = view.getWidth();
        int height = view.getHeight();

        if (width > 0 && height > 0) {
            callback.onViewPosition(view, width, height);
        } else {
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnPreDrawListener(new ViewLayoutCallback(view, callback));
        }
    }

    /**
     * Rejects a null listener before any work starts, then hands source, dist and listener to a
     * FileCopyTask and calls start(); the copy outcome is not returned to the caller.
     */
    public static void copyFileAsync(final File source, final File dist, ActionCallback listener) {
        if (listener == null) {
            throw new NullPointerException("fileChannelCopy listener is NULL");
        }
        FileCopyTask fileCopyTask = new FileCopyTask(source, dist, listener);
        fileCopyTask.start();
    }

    /**
     * A null EditText counts as empty, while text made only of spaces does not.
     */
    public static boolean isEditTextEmpty(EditText editText) {
        return editText == null || editText.getText().length() == 0;
    }

    /**
     * True only when free external storage strictly exceeds the target's length; a file that does
     * not exist has length 0, so any free space passes.
     */
    public static boolean hasEnoughSpace(File targetFile) {
        long sdCardAvailableSize = getAvailableStorageSize();
        return sdCardAvailableSize > targetFile.length();
    }

    /**
     * Returns this app's own PackageInfo with no extra flags, or null if the lookup throws, so
     * callers must check for null.
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * Resolves the Uri the same way as getPathFromUri but returns a File, and yields null when no
     * path is found or nothing exists at that path.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        File file = null;
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            file = new File(uri.getPath());
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null,
                                                               null);
            int columnIndex = cursor.getColumnIndexOrThrow
                    (MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String path = cursor.getString(columnIndex);
            cursor.close();
            file = path == null ? null : new File(path);
        }
        if (file != null && !file.exists()) {
            file = null;
        }
        return file;
    }

    /**
     * 1024 * 1024 = 1,048,576 bytes; the check is strict, so exactly one MiB free fails.
     */
    public static boolean hasOneMbFree() {
        long sdCardAvailableSize = getAvailableStorageSize();
        long oneMb = 1024 * 1024;
        return sdCardAvailableSize > oneMb;
    }

    /**
     * Accepts exactly eleven digits starting with 1, such as "13012345678"; matches needs the
     * whole string to fit, so a leading "+" or any spaces fail.
     */
    public static boolean isPhoneNumber(String text) {
        return !TextUtils.isEmpty(text) && text.matches("[1]\\d{10}");
    }

    /**
     * Weighs characters in the range 19968 to 171941 as 4 and every other character as 1, and
     * accepts totals below 16. Example: three such characters plus three letters weigh 15 and
     * pass, while four such characters weigh 16 and fail. Empty and whitespace-only names fail.
     */
    public static boolean isValidLength(String nickname) {
        if (TextUtils.isEmpty(nickname) || nickname.trim().length() == 0) {
            return false;
        }

        char[] charArray = nickname.toCharArray();
        int count = 0;
        for (char c : charArray) {
            boolean hanzi = c >= 19968 && c <= 171941;
            if (hanzi) {
                count += 4;
            } else {
                count++;
            }
        }
        return count < 16;
    }

    /**
     * Builds a path like Pictures/orthdoctor/cache/IMG_yyyyMMdd_HHmmss.jpg; two calls within the
     * same second give the same path.
     */
    private static File createImageFile() {
        String storageDir = "orthdoctor/cache";
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment
                                                                                  .DIRECTORY_PICTURES), storageDir);

        // The .nomedia marker is written only when the directory is newly created; a directory
        // that already exists is used as is.
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                Log.d(TAG, "failed to create directory");
                // Returns null here, and getTempImageUri then returns null as well.
                return null;
            }
            // empty file to stop scanning from media
            File nomedia = new File(dir.getPath() + "/.nomedia");
            if (!nomedia.exists()) {
                try {
                    nomedia.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "IMG_" + timeStamp + ".jpg";
        File image = new File(dir.getPath() + File.separator + imageFileName);
        return image;
    }

    /**
     * Example: full-width "Ａ" (65313) minus 65248 gives "A" (65); characters outside the two
     * handled cases pass through unchanged. src must not be null.
     */
    public static String toHalfWidth(String src) {
        // convert ideographic space and full-width ASCII variants to half-width
        char[] c = src.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /**
     * Free bytes on external storage, computed as block size times available blocks; below API 18
     * the int-returning getters are used, and from API 18 on their long variants.
     */
    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    private static long getAvailableStorageSize() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize, availableBlocks;
        if (Build.VERSION.SDK_INT < 18) {
            blockSize = statFs.getBlockSize();
            availableBlocks = statFs.getAvailableBlocks();
        } else {
            blockSize = statFs.getBlockSizeLong();
            availableBlocks = statFs.getAvailableBlocksLong();
        }
        long availableSize = blockSize * availableBlocks;
        return availableSize;
    }

    /**
     * Returns the upper-cased first character when it is A to Z, else "#"; for example "apple"
     * gives "A", "3d" gives "#", and null or "" gives "#".
     */
    public static String getFirstLetter(String source) {
        if (TextUtils.isEmpty(source)) {
            return "#";
        }
        String firstLetter = source.substring(0, 1).toUpperCase();
        if (!firstLetter.matches("[A-Z]")) {
            firstLetter = "#";
        }
        return firstLetter;
    }
}

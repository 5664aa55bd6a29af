/*
 * Queries the media store for JPEG and PNG images, sorted by most recently modified first. Each
 * row goes into the activity's allImgs list, and each parent directory gets one ImgDir in dirs.
 * Each directory's cover is the first, newest image seen in it. The allDir summary then takes the
 * overall newest image as its cover and the total as its count. Both exits send an empty message
 * to activity.handler, which builds the UI from these lists.
 */
package com.daldanor.orthdoctor.ui.customview.imgselector;

import android.database.Cursor;
import android.provider.MediaStore.Images.Media;
import android.util.Log;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

final class ImgScanRunnable implements Runnable {
    final ImgSelectorActivity activity;

    ImgScanRunnable(ImgSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        // A LinkedHashMap keeps directories in first-seen order, which means they are ordered by
        // their newest image.
        Map<String, ImgDir> dirMap = new LinkedHashMap<>();
        Cursor cursor =
            activity.getContentResolver().query(Media.EXTERNAL_CONTENT_URI, null, "mime_type=? or mime_type=?",
                    new String[] { "image/jpeg", "image/png" }, Media.DATE_MODIFIED + " DESC");
        if (cursor == null) { // no media provider: an empty picker
            activity.handler.sendEmptyMessage(0);
            return;
        }
        Log.e("TAG", cursor.getCount() + "");

        while (cursor.moveToNext()) {
            long rowId = cursor.getLong(cursor.getColumnIndex(Media._ID));
            String path = cursor.getString(cursor.getColumnIndex(Media.DATA));
            long time = cursor.getLong(cursor.getColumnIndex(Media.DATE_MODIFIED));
            String bucketName = cursor.getString(cursor.getColumnIndex(Media.BUCKET_DISPLAY_NAME));

            activity.allImgs.add(new ImgItem(rowId, path, time, bucketName));

            File image = new File(path);
            File dir = image.getParentFile();
            // A path with no parent still counts in allImgs but joins no directory.
            if (dir == null)
                continue;
            String dirPath = dir.getAbsolutePath();

            ImgDir imgDir = null;
            // Rows arrive newest first, so the first image in a directory supplies its name, cover
            // and bucketId. For example, rows a/2.jpg then a/1.jpg give cover a/2.jpg and count 2.
            if (dirMap.containsKey(dirPath)) {
                imgDir = dirMap.get(dirPath);
            } else {
                imgDir = new ImgDir();
                imgDir.name = bucketName;
                imgDir.coverPath = path;
                imgDir.bucketId = rowId;

                dirMap.put(dirPath, imgDir);
            }
            imgDir.count++;//图片数量加1
        }
        cursor.close();

        for (Map.Entry<String, ImgDir> entry : dirMap.entrySet()) {
            activity.dirs.add(entry.getValue());
        }

        dirMap.clear();

        // With no images, only the count is set to 0 and the cover fields are left as they were.
        if (activity.allImgs == null || activity.allImgs.isEmpty()) {
            activity.allDir.count = 0;
        } else {
            activity.allDir.coverPath = activity.allImgs.get(0).getPath();   //封面就最近的一张图片
            activity.allDir.bucketId = activity.allImgs.get(0).getId();
            activity.allDir.count = activity.allImgs.size();
        }

        activity.handler.sendEmptyMessage(0);   //更新图片及目录
    }
}

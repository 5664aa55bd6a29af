/*
 * Background job that compresses each picked image path into the app's cache folder orthdoctor/EMR
 * and reports to EmrEditActivity through its handler. For each path that compresses, it builds a
 * new EmrImage with the activity's exam type, type id, user id and EMR id, and sends it as message
 * 100. When compression yields null and the cache directory lacks space, it sends 101 and stops
 * the loop. Message 102 is sent after the loop ends.
 */
package com.daldanor.orthdoctor.ui;

import android.app.Activity;
import android.os.Message;

import com.daldanor.orthdoctor.bean.greendao.EmrImage;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.Preferences;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.List;

import net.bither.util.NativeUtil;

final class EmrImageSaveTask
        implements Runnable
{
    final EmrEditActivity activity;
    private final List images;

    EmrImageSaveTask(EmrEditActivity activity, List images)
    {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public final void run()
    {
        String userId = Preferences.getUserId(this.activity.activity);
        Long emrId = this.activity.course.getEmrId();
        // A missing EMR id becomes 0, and a missing course id is handled the same way below. For
        // example, user 7 with both ids null gives the file prefix 7_0_0.
        if (emrId == null)
            emrId = Long.valueOf(0L);
        String emrIdText = "" + emrId;
        Long courseId = this.activity.course.getId();
        String courseIdText = "" + (courseId == null ? Long.valueOf(0L) : courseId);
        // File name prefix: user_emr_course
        String prefix = userId + "_" + emrIdText + "_" + courseIdText;
        File cacheDir = StorageUtils.getOwnCacheDirectory(this.activity.activity, "orthdoctor/EMR");
        for (String path : (List<String>) this.images)
        {
            Activity context = this.activity.activity;
            // A non-null result is the path of the compressed copy. A null result falls through to
            // the space check below.
            String compressedPath = NativeUtil.compressBitmap(path, cacheDir.getPath(), prefix);
            if (compressedPath != null)
            {
                // localImage is replaced for every image, so the handler must read message.obj
                // rather than this field, which may already hold a later image.
                this.activity.localImage = new EmrImage();
                this.activity.localImage.setType(this.activity.examType);
                this.activity.localImage.setTypeId(this.activity.examTypeId);
                this.activity.localImage.setLocalPath(compressedPath);
                // If the stored user id is not numeric, Long.parseLong throws
                // NumberFormatException, which ends the run before 102 is sent.
                this.activity.localImage.setDoctorId(Long.parseLong(userId));
                this.activity.localImage.setEmrId(emrId);
                Message message = Message.obtain();
                message.what = 100;
                message.obj = this.activity.localImage;
                this.activity.handler.sendMessage(message);
                continue;
            }
            Activity spaceContext = this.activity.activity;
            // Reached only when compression returned null: tell a full storage apart.
            if (!AppUtils.hasEnoughSpace(cacheDir))
            {
                this.activity.handler.sendEmptyMessage(101);
                break;
            }
        }
        // Reached both after the last path and after the 101 break, so the activity always learns
        // that the batch has ended unless an exception escaped.
        this.activity.handler.sendEmptyMessage(102);
    }
}

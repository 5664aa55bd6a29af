/*
 * A scheduler task that sends one log file through FriendInteractor.saveAvatar and deletes the
 * file once the upload is reported successful.
 */
package com.daldanor.orthdoctor.report;

import android.content.Context;

import com.daldanor.orthdoctor.interactors.FriendInteractor;
import com.daldanor.orthdoctor.interactors.InteractorModule;
import com.daldanor.orthdoctor.util.AppUtils;

import java.io.File;

import javax.inject.Inject;

/**
 * @类名 LogReportTask
 * @描述 日志任务，把任务中日志文件传递到服务器
 */
public class LogReportTask extends AbstractTask {
    private String tag = "IMLog";

    @Inject FriendInteractor friendInteractor;

    private File logFile;

    public LogReportTask(Context context, String path) {
        super(path);
        // Injection must happen before upload, because this is the only place friendInteractor
        // gets set.
        AppUtils.injectObject(context, this, new InteractorModule());
        logFile = new File(path);
    }
    @Override
    public boolean upload() {
        return friendInteractor.saveAvatar(logFile);
    }
    @Override
    public boolean onSuccess() {
        // 删除日志文件
        if(logFile.exists()) {
            logFile.delete();
        }
        // The file is removed only on success, so a failed upload leaves it on disk.
        return false;
    }
    @Override
    public boolean onFailure() {
        return false;
    }
}

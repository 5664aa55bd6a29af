/*
 * Builds a log file path in a chatLog folder under the app's private files directory, and creates
 * the folder if it is missing; the file itself is not created here.
 */
package com.daldanor.orthdoctor.report;

import android.content.Context;

import java.io.File;

/**
 * @类名 LogFile
 * @描述 日志文件，路径位于chatLog目录下，文件名由前缀和当前时间组成
 */
public final class LogFile {
    public String tag = "IMLog";

    public Context context;
    public String filePath;

    public LogFile(Context context, String prefix) {
        this.context = context;
        File logDataDir = getChatLogDir(this.context);
        // For the prefix "crash", this gives chatLog/crash_<current millis>.log.
        File newfile = new File(logDataDir, prefix+"_"+System.currentTimeMillis()+".log");
        this.filePath = newfile.getPath();
    }

    public static File getChatLogDir(Context context) {
        File rootDir = context.getFilesDir();
        // 在files目录下建立chatLog文件夹
        File chatLogDir = new File(rootDir, "chatLog");
        if (!chatLogDir.exists()) {
            chatLogDir.mkdirs();
        }
        return chatLogDir;
    }
}

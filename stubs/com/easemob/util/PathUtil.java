// Local stand-in for the EaseMob chat SDK, written for this project from its callers.
package com.easemob.util;

import android.content.Context;

import com.easemob.chat.EMChat;

import java.io.File;

/** The chat's folders for images and voice, made when asked for. */
public class PathUtil {
    private static final PathUtil instance = new PathUtil();

    public static PathUtil getInstance() {
        return instance;
    }

    public File getImagePath() {
        return dir("image");
    }

    File getVoicePath() {
        return dir("voice");
    }

    /** Under the app's files folder (external where there is one); the temp folder before EMChat.init. */
    private static File dir(String name) {
        Context context = EMChat.getInstance().getAppContext();
        File base = context == null ? null : context.getExternalFilesDir(null);
        if (base == null && context != null) base = context.getFilesDir();
        if (base == null) base = new File(System.getProperty("java.io.tmpdir"));
        File dir = new File(new File(base, "chat"), name);
        dir.mkdirs();
        return dir;
    }
}

/*
 * Maps a remote image URL to a file in the chat image directory by keeping only the text after the
 * last slash; for "a/b/c.jpg" the image path ends in "/c.jpg" and the thumbnail path in
 * "/thc.jpg".
 */
package com.daldanor.orthdoctor.chat.util;

import com.easemob.util.EMLog;
import com.easemob.util.PathUtil;

public final class ImagePaths {

    public static String getImagePath(String s) {
        // A string with no slash is used whole, because lastIndexOf gives -1 and the substring
        // then starts at 0.
        String remoteUrl = s.substring(s.lastIndexOf("/") + 1, s.length());
        String path = PathUtil.getInstance().getImagePath() + "/" + remoteUrl;
        EMLog.d("msg", "image path:" + path);
        return path;
    }

    public static String getThumbnailPath(String s) {
        String remoteUrl = s.substring(s.lastIndexOf("/") + 1, s.length());
        String path = PathUtil.getInstance().getImagePath() + "/" + "th" + remoteUrl;
        EMLog.d("msg", "thum image path:" + path);
        return path;
    }
}

/*
 * Creates and shows a progress dialog the user cannot cancel, returning null rather than throwing
 * if creating or showing it fails.
 */
package com.daldanor.orthdoctor.chat.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Build;

@SuppressLint("InlinedApi")
public final class ProgressDialogs {

    /*
     * function:进度窗口
     */
    public static ProgressDialog showProgressDialog(Activity act, String title, String content) {
        ProgressDialog pd=null;
        try {
            // API 11 and later get the dark Holo theme; older versions use the default dialog
            // theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                pd = new ProgressDialog(act, AlertDialog.THEME_HOLO_DARK);
            } else {
                pd = new ProgressDialog(act);
            }
            pd.setTitle(title);
            pd.setMessage(content);
            pd.setCancelable(false);
            pd.show();
        } catch (Exception e) {
            e.printStackTrace();
            // Callers must null-check the result and dismiss a returned dialog themselves, since
            // it cannot be cancelled.
            pd = null;
        }
        return pd;
    }
}

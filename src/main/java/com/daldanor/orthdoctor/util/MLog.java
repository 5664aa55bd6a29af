package com.daldanor.orthdoctor.util;

import android.util.Log;

import com.daldanor.orthdoctor.AppConfig;

/**
 * Debug log; prints only while AppConfig.DEBUG is on, errors always.
 */
public final class MLog {

    private MLog() {
    }

    public static void d(String tag, String msg) {
        if (AppConfig.DEBUG) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (AppConfig.DEBUG) Log.i(tag, msg);
    }

    /**
     * Errors skip the AppConfig.DEBUG check, so they are always logged.
     */
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

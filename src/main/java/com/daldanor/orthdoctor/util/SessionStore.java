package com.daldanor.orthdoctor.util;

import android.content.Context;

/**
 * The session's own small values: the unread badge count and the login type.
 */
public final class SessionStore {
    private static final String FILE = "session";

    private SessionStore() {
    }

    public static void setBadgeCount(Context context, int count) {
        // commit() writes synchronously and blocks until saved. Both values share the "session"
        // file.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putInt("badge_count", count).commit();
    }

    public static void setLoginType(Context context, int type) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putInt("login_type", type).commit();
    }
}

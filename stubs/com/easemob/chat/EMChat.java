// Local stand-in for the EaseMob chat SDK, written for this project from its callers.
package com.easemob.chat;

import android.content.Context;

/** The chat's start-up: keeps the application context (for the chat's folders). */
public class EMChat {
    private static final EMChat instance = new EMChat();

    private Context appContext;
    private boolean autoLogin;

    public static EMChat getInstance() {
        return instance;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** null before init. */
    public Context getAppContext() {
        return appContext;
    }

    /** Kept as asked; the in-memory chat has no session to resume after a restart. */
    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }
}

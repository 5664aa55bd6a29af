/*
 * Closes an Activity on the app's exit broadcast: only when the intent action equals EXIT and the
 * context handed to onReceive is an Activity does that Activity finish; otherwise nothing happens.
 */
package com.daldanor.orthdoctor;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.daldanor.orthdoctor.util.MLog;

/**
 * 退出应用程序的广播接收器
 */
public class AppExitReceiver extends BroadcastReceiver {
    public static final String EXIT = "com.daldanor.orthdoctor.exit";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(EXIT)) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.finish();
                MLog.i("dven", "AppExitReceiver: activity finsh..");
            }
        }
    }
}

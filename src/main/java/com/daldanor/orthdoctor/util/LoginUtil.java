/*
 * Logs the user out by resetting the App's global graph, blanking the user id and saved diags,
 * logging out of the chat helper, resetting the badge count, and broadcasting the
 * "com.daldanor.orthdoctor.exit" action.
 */
package com.daldanor.orthdoctor.util;

import android.content.Context;
import android.content.Intent;

import com.daldanor.orthdoctor.App;
import com.daldanor.orthdoctor.chat.util.HXSDKHelper;

public final class LoginUtil {

    private LoginUtil(){

    }
    public static void logout(Context context) {
        ((App) context.getApplicationContext()).resetGlobalGraph();
        App.userId = "";
        PreferenceUtils.saveDiags(context, "");

        // reset ease chat
        HXSDKHelper.getInstance().logout(null);

        //reset badge count
        BadgeUtil.resetBadgeCount(context);

        Intent intent = new Intent();
        intent.setAction("com.daldanor.orthdoctor.exit");
        context.sendBroadcast(intent);
    }
}

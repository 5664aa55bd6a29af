/*
 * Reports connectivity as 0 for none, 1 for Wi-Fi and 2 for mobile. Mobile is checked first, so a
 * device connected to both reports 2. isNetworkAvailable reduces the code to a boolean.
 * checkNetwork also shows a short toast when there is no network. A null context yields 0.
 */
package com.daldanor.orthdoctor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.daldanor.orthdoctor.R;

public final class NetworkUtil {
    // 返回值：0 无网络，1 WiFi，2 移动网络
    public static int getNetworkType(Context context) {
        int type = 0;

        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getNetworkInfo can return null on devices without that network type, so it is
            // checked before use.
            NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo.State mobileState = mobileInfo != null ? mobileInfo.getState() : null;
            // CONNECTING counts the same as CONNECTED, so a link that is still being set up
            // already reports as available.
            if (mobileState == NetworkInfo.State.CONNECTED || mobileState == NetworkInfo.State.CONNECTING) {
                type = 2;
            } else {
                NetworkInfo.State wifiState = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
                if (wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING) {
                    type = 1;
                } else {
                    type = 0;
                }
            }
        }

        return type;
    }

    public static boolean isNetworkAvailable(Context context) {
        return getNetworkType(context) != 0;
    }

    public static boolean checkNetwork(Context context) {
        boolean available = isNetworkAvailable(context);
        if (!available) {
            // The toast is shown before false is returned, so callers only need to handle the
            // boolean, not the user message.
            Toast.makeText(context, R.string.net_none, Toast.LENGTH_SHORT).show();
        }
        return available;
    }
}

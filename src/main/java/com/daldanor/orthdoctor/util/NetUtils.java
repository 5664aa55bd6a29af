/*
 * Classifies the device's connection as none, Wi-Fi or mobile from ConnectivityManager state. The
 * yes/no checks all build on that one result, and checkNetWork also shows a short toast when
 * nothing is connected.
 */
package com.daldanor.orthdoctor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.daldanor.orthdoctor.R;

/**
 * 网络工具类
 */
public class NetUtils {
	public static final int NONE = 0;
	public static final int WIFI = 1;
	public static final int MOBILE = 2;

	/**
	 * 获取网络联接状态
	 */
	public static int getNetworkState(Context context) {
		// Stays NONE when context is null, so getNetworkState returns NONE without touching any
		// system service.
		int netState = NONE;

		if (context != null) {
			ConnectivityManager conMan = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mobileInfo = conMan.getNetworkInfo(
					ConnectivityManager.TYPE_MOBILE);
			NetworkInfo.State mobile = mobileInfo == null ? null : mobileInfo.getState();

			// Mobile is tested first, so a device with both mobile and Wi-Fi up reports MOBILE and
			// isWifi then returns false. A link that is still connecting counts the same as a
			// connected one.
			if (mobile == NetworkInfo.State.CONNECTED
					|| mobile == NetworkInfo.State.CONNECTING) {
				netState = MOBILE;
			} else {
				NetworkInfo.State wifi = conMan.getNetworkInfo(
						ConnectivityManager.TYPE_WIFI).getState();
				if (wifi == NetworkInfo.State.CONNECTED
						|| wifi == NetworkInfo.State.CONNECTING) {
					netState = WIFI;
				} else {
					netState = NONE;
				}
			}
		}

		return netState;
	}

	/**
	 * 检测网络是否可用
	 * 
	 * @param context
	 * @return 网络可用性 true: 可用 false: 不可用
	 */
	public static boolean isNetAvaliable(final Context context) {
		return getNetworkState(context) != NONE;
	}

	public static boolean checkNetWork(Context context) {
		// Returns true when a network is present; on false the user has already been shown the
		// net_none message.
		boolean bNetError = !isNetAvaliable(context);
		if (bNetError) {
			Toast.makeText(context, R.string.net_none, Toast.LENGTH_SHORT)
					.show();
		}
		return !bNetError;
	}

	public static boolean isWifi(Context context) {
		return getNetworkState(context) == WIFI;
	}

}

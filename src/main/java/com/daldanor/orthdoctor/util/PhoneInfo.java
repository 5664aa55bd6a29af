/*
 * Collects device, SIM and app details for display or reporting. The constructor reads the screen
 * size and app version name once and keeps them in fields. The telephony getters query the
 * TelephonyManager on each call, so their values follow the current SIM and network state.
 * getProvidersName maps the subscriber id prefix to a carrier name, getNetwork maps the radio type
 * code to a short label, and getPhoneInfo joins many TelephonyManager values into one
 * newline-separated text.
 */
package com.daldanor.orthdoctor.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * 
 * @ClassName: PhoneInfo
 * 
 * @Description: 获得手机用户信息
 */
public class PhoneInfo {
	private TelephonyManager tm;
	/**
	 * Written only by getProvidersName as a side effect; getImsi reads the TelephonyManager
	 * directly and never uses this field.
	 */
	private String imsi;
	private Context ctx;
	/**
	 * Width and height in pixels as "WxH": 1080 by 1920 gives "1080x1920". Because it is fixed at
	 * construction, a later rotation does not change it.
	 */
	private String screenPixel;
	private String softVersion;

	public PhoneInfo(Context ctx) {
		this.ctx = ctx;
		tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		screenPixel = screenWidth + "x" + screenHeight;
		PackageInfo pInfo = AppUtils.getPackageInfo(ctx);
		// softVersion stays null when AppUtils.getPackageInfo returns null, and getSoftVersion
		// then returns null.
		if (pInfo != null)
			softVersion = pInfo.versionName;
	}

	/**
	 * 获取手机号码
	 * 
	 * @return
	 */
	public String getPhoneNumber() {
		return tm.getLine1Number();
	}

	/**
	 * 透过IMSI判断运营商
	 * 
	 * @return
	 */
	public String getProvidersName() {
		String providersName = null;
		try {
			// Also stores the id in the imsi field. A null id makes startsWith throw, and the
			// catch turns that into a null result; a prefix other than the four listed also leaves
			// the result null.
			imsi = tm.getSubscriberId();
			System.out.print("IMSI是：" + imsi);
			// IMSI号前面3位460是国家，紧接着后面2位00 02是中国移动，01是中国联通，03是中国电信。
			if (imsi.startsWith("46000") || imsi.startsWith("46002")) {
				providersName = "中国移动";
			} else if (imsi.startsWith("46001")) {
				providersName = "中国联通";
			} else if (imsi.startsWith("46003")) {
				providersName = "中国电信";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return providersName;
	}

	/**
	 * IMSI是国际移动用户识别码的简称(International Mobile Subscriber Identity) 获取imsi
	 * 
	 * @return
	 */
	public String getImsi() {
		return tm.getSubscriberId();
	}

	/**
	 * IMEI是International Mobile Equipment Identity （国际移动设备身份码）的缩写 获取imei
	 * 
	 * @return
	 */
	public String getImei() {
		return tm.getDeviceId();
	}

	/**
	 * 获取网络类型
	 * 
	 * @return
	 */
	public String getNetwork() {
		String typeName = "unknown";
		int type = tm.getNetworkType();
		// Only the nine listed radio types get a label. Any other code, including newer ones such
		// as LTE, falls through to "unknown".
		switch (type) {
		case TelephonyManager.NETWORK_TYPE_UMTS:
			typeName = "UMTS";
			break;
		case TelephonyManager.NETWORK_TYPE_HSDPA:
			typeName = "HSDPA";
			break;
		case TelephonyManager.NETWORK_TYPE_HSUPA:
			typeName = "HSUPA";
			break;
		case TelephonyManager.NETWORK_TYPE_HSPA:
			typeName = "HSPA";
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_0:
			typeName = "EVDO0";
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_A:
			typeName = "EVDOA";
			break;
		case TelephonyManager.NETWORK_TYPE_EDGE:
			typeName = "EDGE";
			break;
		case TelephonyManager.NETWORK_TYPE_GPRS:
			typeName = "GPRS";
			break;
		case TelephonyManager.NETWORK_TYPE_CDMA:
			typeName = "CDMA";
			break;
		}
		return typeName;
	}

	public String getScreenPixel() {
		return screenPixel;
	}

	public String getDevcapPlatformId() {
		return Build.MODEL;
	}

	public String getSoftVersion() {
		return softVersion;
	}

	public String getSystemVersion() {
		// String.valueOf turns a null release string into the text "null" rather than returning
		// null.
		return new StringBuilder(String.valueOf(Build.VERSION.RELEASE)).toString();
	}

	/**
	 * 
	 * 获取手机基本信息
	 * 
	 * @return 每一个字段换行显示
	 */
	public String getPhoneInfo() {
		// Fetches its own TelephonyManager from ctx instead of using the tm field set in the
		// constructor.
		TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);

		String info = "";

		// Each entry starts with a newline, so the text begins with a newline and has one label
		// per line. The DeviceID label has no colon before its value, and NetworkType, PhoneType
		// and SimState appear as raw int codes.
		String DeviceId = "\nDeviceID(IMEI)" + tm.getDeviceId();
		String DeviceSoftwareVersion = "\nDeviceSoftwareVersion:" + tm.getDeviceSoftwareVersion();
		String Line1Number = "\ngetLine1Number:" + tm.getLine1Number();
		String NetworkCountryIso = "\nNetworkCountryIso:" + tm.getNetworkCountryIso();
		String NetworkOperator = "\nNetworkOperator:" + tm.getNetworkOperator();
		String NetworkOperatorName = "\nNetworkOperatorName:" + tm.getNetworkOperatorName();
		String NetworkType = "\nNetworkType:" + tm.getNetworkType();
		String PhoneType = "\nPhoneType:" + tm.getPhoneType();
		String SimCountryIso = "\nSimCountryIso:" + tm.getSimCountryIso();
		String SimOperator = "\nSimOperator:" + tm.getSimOperator();
		String SimOperatorName = "\nSimOperatorName:" + tm.getSimOperatorName();
		String SimSerialNumber = "\nSimSerialNumber:" + tm.getSimSerialNumber();
		String getSimState = "\ngetSimState:" + tm.getSimState();
		String SubscriberId = "\nSubscriberId:" + tm.getSubscriberId();
		String VoiceMailNumber = "\nVoiceMailNumber:" + tm.getVoiceMailNumber();

		return info + DeviceId + DeviceSoftwareVersion + Line1Number + NetworkCountryIso + NetworkOperator
				+ NetworkOperatorName + NetworkType + PhoneType + SimCountryIso + SimOperator + SimOperatorName
				+ SimSerialNumber + getSimState + SubscriberId + VoiceMailNumber;
	}
}

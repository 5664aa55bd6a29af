package com.daldanor.orthdoctor;

import android.content.Context;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.daldanor.orthdoctor.util.PhoneInfo;

import java.io.File;

public class AppConfig {

	/**
	 * 是否打印调试信息, 在发布前请关闭
	 */
	public static final boolean DEBUG = false;

	public static final String DOMAIN = "http://m.bonecare.example";// 域名

	/**
	 * App图片本地存放路径, 根目录
	 */
	public static final String SAVE_DIR = "orthdoctor/骨大夫";

	/**
	 * App Http缓冲数据存放路径
	 */
	public static final String CACHE_DIR = "orthdoctor/cache";

	/**
	 * App 电子病历存放路径
	 */
	public static final String EMR_DIR = "orthdoctor/EMR";

	/**
	 * Read once when the class is first loaded, so it reflects the external storage directory at
	 * that moment and always ends with a separator.
	 */
	private static final String SDCARD_ROOT = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + File.separator;
	public static final String DB_NAME = "info.db";
	public static final String DB_RESOURCE_NAME = "resource.db";

	/**
	 * Twelve hours in milliseconds: 12 * 60 * 60 * 1000 = 43,200,000. The long suffix on the last
	 * factor makes the whole product a long.
	 */
	public static final long UNSHOW_UPGRADE_DIALOG_INTERVA_TIME = 12 * 60
			* 60 * 1000l;
	public static final long MAX_UNSHOW_UPDATE_TIME = 12 * 60 * 60 * 1000l;
	public static final long WAIT_SCAN_TIME = 10000;
	public static float ScreenWidth;
	public static float ScreenHeight;

	/**
	 * 设备信息
	 */
	public static PhoneInfo PHONE_INFO;
	public static String UPDATE_CONTENT = "";
	public static final String GET_ACTIVITY = "getActivity";

	public static final boolean MSG_SOND = true;
	public static final boolean MSG_VIBRATE = true;
	public static final boolean MSG_NOTIFICATION = true;
	public static final boolean MSG_SPEAKER = true;

	/**
	 * Must run before anything reads ScreenWidth, ScreenHeight or PHONE_INFO; until then they hold
	 * 0 and null.
	 */
	public static void init(Context context) {
		// The values are raw pixels for the orientation current at call time, so width and height
		// swap if the device is rotated before init.
		DisplayMetrics dm = context.getResources().getDisplayMetrics();// 获得显示器分辨率.
		ScreenWidth = dm.widthPixels;
		ScreenHeight = dm.heightPixels;
		PHONE_INFO = new PhoneInfo(context);

	}

	/**
	 * The server setting, read at run time: the system property "orthdoctor.server"
	 * (scheme://host:port) takes the place of the scheme and host of an address the code gives;
	 * unset, the address stays as it is.
	 */
	public static String serverUrl(String url) {
		String server = System.getProperty("orthdoctor.server");
		return server == null || server.isEmpty() ? url : url.replaceFirst("^https?://[^/]+", server);
	}


}

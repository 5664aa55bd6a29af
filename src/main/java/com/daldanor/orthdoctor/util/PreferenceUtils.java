/*
 * Wraps Android SharedPreferences with typed getters and setters for login identity, per-doctor
 * settings, upgrade prompt state and free-form keyed values. Each call opens its file by name and
 * writes with commit, so this class caches nothing itself. Which file a key lives in matters:
 * app-wide keys survive a user switch, while per-doctor keys follow whatever App.userId holds at
 * call time. Reads must therefore run under the same userId as the writes they expect to see. Some
 * methods lock on the class object, which serializes them against each other but not against the
 * unlocked ones.
 */
package com.daldanor.orthdoctor.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.daldanor.orthdoctor.App;

/**
 * Uses three kinds of file. app_sp is shared by every account on the device. tmp_sp and long_sp
 * get a per-doctor suffix once App.userId is set.
 */
public class PreferenceUtils {

	/**
	 * Every file opened here uses MODE_PRIVATE, so only this app can read them.
	 */
	private static int mode = Context.MODE_PRIVATE;

	/**
	 * The device-wide file: doctor id, user name, last launch data, upgrade prompt state and the
	 * QR patient counter.
	 */
	private static String app_sp = "app_preferences";

	/**
	 * Base name of the scratch file behind saveParams, getParams and clearParams.
	 */
	private static String tmp_sp = "tmp_preferences";
	/**
	 * Base name of the per-doctor file for sync, certification, diagnosis, record-request and
	 * profile-complete values.
	 */
	private final static String long_sp = "long_preferences";

	/**
	 * None of these public key strings is read by any method in this class. Note that Sex maps to
	 * the stored key "Gender".
	 */
	public static String CityCode = "CityCode";
	public static String ProvinceCode = "ProvinceCode";
	public static String Hospital = "Hospital";
	public static String Name = "Name";
	public static String Sex = "Gender";
	public static String Bio = "Bio";
	public static String Occupation = "Occupation";
	public static String OccupId = "OccupId";
	public static String Advs = "Advs";
	public static String Interest = "Interest";
	public static String HospitalId = "HospitalId";
	public static String HeadImgSmall = "HeadImgSmall";
	public static String Clinic = "Clinic";
	public static String Descr="Descr";
	public static String PosListJsonStr="PosListJsonStr";
	/**
	 * Key in the per-doctor file for the diagnosis string from saveDiags and getDiags.
	 */
	private final static String diags = "diags";// 医生类型 诊断详情


	private final static String CERTSTATUS = "certStatus";
	private final static String NEED_REQUEST_EMRS = "need_request_emrs";
	private final static String ISCOMPLETE = "isInfoComplete";
	private final static String IS_APP_FIRST = "isAppFirst";


	private static String USERNAME = "username";
	/**
	 * Key under which saveDoctorId stores the doctor id in the app-wide file, so the id persists
	 * across logins until clearAllParams.
	 */
	private static String UEER_ID = "user_id";
	private static String LAST_LAUNCH_VERSION_CODE = "last_launch_version_code";
	private static String LAST_ACTIVITY_NAME = "last_launch_activity_name";
	/**
	 * Stored key text differs from the constant name; existing data is found by the text, so
	 * changing the text would orphan saved values.
	 */
	private static String IS_ALL_NET_SYNC = "is_wifi_auto_sync";
	private static String LAST_SHOW_UPGRADE_DIALOG_TIME = "last_show_upgrade_dialog_time";
	private static String LAST_CLICK_UPGRADE_TIME = "last_click_upgrade_time";
	private static String LAST_APK_VERSIONNAME = "last_apk_versionname";
	private static String APK_DOWNLOAD_URL = "apk_download_url";
	private static String APK_FORCE_UPDATE_URL = "apk_force_update_url";
	private static String FORCE_UPDATE = "force_update";
	private static String UPDATE_TIP_SHOW = "update_tip_show";
	private static String ADD_PATIENT_BY_QR_NUM = "add_patient_by_qr_num";


	/**
	 * The name is read on every call, so values written before and after App.userId is set land
	 * in different files. With no uid, all accounts share the bare file.
	 */
	private static String getTmpSP() {
		// With App.userId "42" this gives "tmp_preferences_42"; with null or "" it gives
		// "tmp_preferences".
		if (App.userId != null && !App.userId.equals("")) {
			return tmp_sp + "_" + App.userId;
		} else {
			return tmp_sp;
		}
	}

	private static String getLongSP() {
		if (App.userId != null && !App.userId.equals("")) {
			// With App.userId "42" this gives "long_preferences_42".
			return long_sp + "_" + App.userId;
		} else {
			return long_sp;
		}
	}

	/**
	 * 获取APP上一次启动的VersionCode
	 * 
	 * @param context
	 * @return
	 */
	public static String getLastLaunchVersionCode(Context context) {
		SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
		// Returns "" when no version code has ever been saved, e.g. on first launch.
		return settings.getString(LAST_LAUNCH_VERSION_CODE, "");
	}

	/**
	 * 保存APP上一次启动的VersionCode
	 * 
	 * @param context
	 * @param versionCode
	 */
	public static void saveLastLaunchVersionCode(Context context, String versionCode) {
		SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
		settings.edit().putString(LAST_LAUNCH_VERSION_CODE, versionCode).commit();
	}

	/**
	 * 获取医生id
	 * 
	 * @param context
	 * @return
	 */
	public static String getDoctorId(Context context) {
		// Holds the class lock only for this read; the unlocked methods in this class can still
		// run in parallel.
		synchronized (PreferenceUtils.class) {
			SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
			return settings.getString(UEER_ID, "");
		}
	}

	/**
	 * 保存医生id
	 * 
	 * @param context
	 * @param username
	 */
	public static void saveDoctorId(Context context, String username) {
		synchronized (PreferenceUtils.class) {
			SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
			// commit writes to disk before returning; its boolean success result is ignored here
			// and in every other setter.
			settings.edit().putString(UEER_ID, username).commit();
		}
	}


	/**
	 * 获取APP上一次启动的ActivitySimpleName
	 * 
	 * @param context
	 * @return
	 */
	public static String geLastActivitySimpleName(Context context) {
		synchronized (PreferenceUtils.class) {
			SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
			return settings.getString(LAST_ACTIVITY_NAME, "");
		}
	}

	/**
	 * 保存APP上一次启动的Activity名称
	 * 
	 * @param context
	 * @param activitySimpleName
	 */
	public static void saveLastActivitySimpleName(Context context, String activitySimpleName) {
		synchronized (PreferenceUtils.class) {
			SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
			settings.edit().putString(LAST_ACTIVITY_NAME, activitySimpleName).commit();
		}
	}

	/**
	 * 保存用户名
	 * 
	 * @param context
	 * @param username
	 */
	public static void saveUserName(Context context, String username) {
		synchronized (PreferenceUtils.class) {
			SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
			settings.edit().putString(USERNAME, username).commit();
		}
	}

	/**
	 * 获取用户名
	 * 
	 * @param context
	 * @return
	 */
	public static String getUserName(Context context) {
		synchronized (PreferenceUtils.class) {
			SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
			return settings.getString(USERNAME, "");
		}
	}

	/**
	 * isAllNetAutoSync
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isAllNetAutoSync(Context context) {
		synchronized (PreferenceUtils.class) {
			SharedPreferences settings = context.getSharedPreferences(getLongSP(), mode);
			// Defaults to true, so a doctor who never changed the setting gets auto sync on every
			// network.
			return settings.getBoolean(IS_ALL_NET_SYNC, true);
		}
	}

	/**
	 * setAllNetAutoSync
	 * 
	 * @param context
	 * @param is
	 */
	public static void setAllNetAutoSync(Context context, boolean is) {
		synchronized (PreferenceUtils.class) {
			SharedPreferences settings = context.getSharedPreferences(getLongSP(), mode);
			settings.edit().putBoolean(IS_ALL_NET_SYNC, is).commit();
		}
	}

	public static void saveParams(Context context, String key, String param) {
		synchronized (PreferenceUtils.class) {
			// Stores any key in the current doctor's scratch file; switching App.userId afterwards
			// makes getParams look in a different file.
			SharedPreferences settings = context.getSharedPreferences(getTmpSP(), mode);
			settings.edit().putString(key, param).commit();
		}
	}

	public static String getParams(Context context, String key) {
		synchronized (PreferenceUtils.class) {
			SharedPreferences settings = context.getSharedPreferences(getTmpSP(), mode);
			// A key that was never saved, or was cleared, reads as "".
			String temp = settings.getString(key, "");
			return temp;
		}
	}

	public static void clearParams(Context context) {
		synchronized (PreferenceUtils.class) {
			SharedPreferences settings = context.getSharedPreferences(getTmpSP(), mode);
			// Clears only the scratch file for the current App.userId; other doctors' scratch
			// files and the long file stay intact.
			settings.edit().clear().commit();
		}
	}

	public static void logout(Context context) {

	}

	// 登出清除数据
	public static void clearAllParams(Context context) {
		synchronized (PreferenceUtils.class) {
			// The per-doctor file names are resolved now, so this must run before App.userId is
			// cleared or the bare shared files are wiped instead.
			SharedPreferences settings = context.getSharedPreferences(getTmpSP(), mode);
			settings.edit().clear().commit();
			settings = context.getSharedPreferences(getLongSP(), mode);
			settings.edit().clear().commit();
			settings = context.getSharedPreferences(app_sp, mode);
			// Clearing the app-wide file also drops the doctor id, user name, last version code
			// and upgrade state shared by every account on the device.
			settings.edit().clear().commit();

		}
	}

	public static void saveDiags(Context context, String diagsStr) {
		// Saved per doctor, so each account keeps its own diagnosis list.
		SharedPreferences settings = context.getSharedPreferences(getLongSP(), mode);
		settings.edit().putString(diags, diagsStr).commit();

	}

	public static String getDiags(Context context) {
		SharedPreferences settings = context.getSharedPreferences(getLongSP(), mode);
		String temp = settings.getString(diags, "");
		return temp;
	}


	// 取得医生认证情况,参考api医生认证状态值
	public static void setCertStatus(Context context, String param) {
		synchronized (PreferenceUtils.class) {
			SharedPreferences settings = context.getSharedPreferences(getLongSP(), mode);
			settings.edit().putString(CERTSTATUS, param).commit();
		}
	}

	public static String getCertStatus(Context context) {
		synchronized (PreferenceUtils.class) {
			SharedPreferences settings = context.getSharedPreferences(getLongSP(), mode);
			// Defaults to "unauth" when nothing has been stored for this doctor.
			return settings.getString(CERTSTATUS, "unauth");
		}
	}

	/**
	 * 是否需要请求电子病历
	 * 
	 * @param context
	 * @param request
	 */
	public static void setNeedRequestEMRS(Context context, boolean request) {
		SharedPreferences settings = context.getSharedPreferences(getLongSP(), mode);
		settings.edit().putBoolean(NEED_REQUEST_EMRS, request).commit();
	}

	/**
	 * 是否需要请求电子病历
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isNeedRequestEMRS(Context context) {
		SharedPreferences settings = context.getSharedPreferences(getLongSP(), mode);
		// Defaults to false, so records are requested only after setNeedRequestEMRS(true) for this
		// doctor.
		return settings.getBoolean(NEED_REQUEST_EMRS, false);
	}

	// 是否是资料完整true,没有提示文件
	public static void setInfoComplete(Context context, boolean param) {
		SharedPreferences settings = context.getSharedPreferences(getLongSP(), mode);
		settings.edit().putBoolean(ISCOMPLETE, param).commit();
	}

	public static boolean isInfoComplete(Context context) {
		synchronized (PreferenceUtils.class) {
			SharedPreferences settings = context.getSharedPreferences(getLongSP(), mode);
			// Defaults to false, so a profile counts as incomplete until setInfoComplete(true) is
			// called.
			return settings.getBoolean(ISCOMPLETE, false);
		}
	}

	// 弹出窗口
	public static void setLastShowUpgradeDialogTime(Context context, long time) {
		SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
		// Stored as a long in the app-wide file; 0 is also the default when never set.
		settings.edit().putLong(LAST_SHOW_UPGRADE_DIALOG_TIME, time).commit();
	}

	public static long getLastShowUpgradeDialogTime(Context context) {
		SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
		return settings.getLong(LAST_SHOW_UPGRADE_DIALOG_TIME, 0L);
	}

	// 点击窗口
	public static void setLastClickUpgradeTime(Context context, long time) {
		SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
		settings.edit().putLong(LAST_CLICK_UPGRADE_TIME, time).commit();
	}

	public static long getLastClickUpgradeTime(Context context) {
		SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
		return settings.getLong(LAST_CLICK_UPGRADE_TIME, 0L);
	}

	// 最新版本Name
	public static void setLastVersionName(Context context, String lastVersionName) {
		SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
		settings.edit().putString(LAST_APK_VERSIONNAME, lastVersionName).commit();
	}

	public static String getLastVersionName(Context context) {
		SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
		return settings.getString(LAST_APK_VERSIONNAME, "");
	}

	// 最新版本Url
	public static void setApkUrl(Context context, String url) {
		SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
		settings.edit().putString(APK_DOWNLOAD_URL, url).commit();
	}

	public static String getApkUrl(Context context) {
		SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
		return settings.getString(APK_DOWNLOAD_URL, "");
	}

	// 强制更新URL
	public static void setApkForceUpdateUrl(Context context, String url) {
		SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
		settings.edit().putString(APK_FORCE_UPDATE_URL, url).commit();
	}

	public static String getApkForceUpdateUrl(Context context) {
		SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
		return settings.getString(APK_FORCE_UPDATE_URL, "");
	}

	// 强制更新
	public static void setForceUpdate(Context context, boolean is) {
		SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
		settings.edit().putBoolean(FORCE_UPDATE, is).commit();
	}

	public static boolean getForceUpdate(Context context) {
		SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
		return settings.getBoolean(FORCE_UPDATE, false);
	}

	// 小红点显示
	public static void setUpdateTipShow(Context context, boolean is) {
		SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
		settings.edit().putBoolean(UPDATE_TIP_SHOW, is).commit();
	}

	public static boolean getUpdateTipShow(Context context) {
		SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
		return settings.getBoolean(UPDATE_TIP_SHOW, false);
	}

	// 通过二维码加病人数量
	public static void addQrAddNum(Context context) {
		SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
		// Reads, increments and writes back: a stored 3 becomes 4, and the first call turns the
		// default 0 into 1.
		long numLong = settings.getLong(ADD_PATIENT_BY_QR_NUM, 0L);
		numLong++;
		settings.edit().putLong(ADD_PATIENT_BY_QR_NUM, numLong).commit();
	}

	public static long getQrAddNum(Context context) {
		SharedPreferences settings = context.getSharedPreferences(app_sp, mode);
		return settings.getLong(ADD_PATIENT_BY_QR_NUM, 0L);
	}


	// 保存Data
	public static void saveData(Context context, String key, String newPhone) {
		// Writes to a separate "data1" file that is not tied to App.userId, is not cleared by
		// clearAllParams, and has no reader in this class.
		SharedPreferences settings = context.getSharedPreferences("data1", mode);
		settings.edit().putString(key, newPhone).commit();
	}


	/**
	 * 升级后重置参数
	 * 
	 * @param appContext
	 */
	public static void resetParamsAfterUpgrade(Context appContext) {
		// 弹出窗口
		PreferenceUtils.setLastShowUpgradeDialogTime(appContext, 0L);
		// 小红点显示
		PreferenceUtils.setUpdateTipShow(appContext, false);
		// 点击窗口
		PreferenceUtils.setLastClickUpgradeTime(appContext, 0L);
		// 最新版本Name
		PreferenceUtils.setLastVersionName(appContext, "");
		// 最新版本Url
		PreferenceUtils.setApkUrl(appContext, "");
		// 强制更新
		PreferenceUtils.setForceUpdate(appContext, false);
		// 强制更新URL
		PreferenceUtils.setApkForceUpdateUrl(appContext, "");
	}

}

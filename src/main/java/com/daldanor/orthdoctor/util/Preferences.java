/*
 * Reads and writes settings in three SharedPreferences files. An app-wide file holds login
 * identity, launch state and upgrade data. The temp and long-term files get App.userId appended to
 * their names when it is set, so each logged-in account has its own copies. Every write uses
 * commit, which writes synchronously. Some accessors hold the class lock and others do not, so the
 * lock orders only the methods that take it.
 */
package com.daldanor.orthdoctor.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.daldanor.orthdoctor.App;

@SuppressWarnings("deprecation")
public class Preferences {
    /**
     * MODE_PRIVATE keeps every file readable only by this app.
     */
    private static int mode = Context.MODE_PRIVATE;

    // region Preferences
    private static String appPrefsFile = "app_preferences";
    /**
     * Base names only; the temp and long-term names used on disk come from getTmpPreferencesName
     * and getLongPreferencesName.
     */
    private static String tmpPrefsFile = "tmp_preferences";
    private static String longPrefsFile = "long_preferences";

    /**
     * These public keys are plain strings that callers can pass as the key argument of
     * putTmpPreference and getTmpPreference.
     */
    public static String cityCode = "CityCode";
    public static String provinceCode = "ProvinceCode";
    public static String hospital = "Hospital";
    public static String name = "Name";
    public static String gender = "Gender";
    public static String bio = "Bio";
    public static String occupation = "Occupation";
    public static String occupId = "OccupId";
    public static String advs = "Advs";
    public static String interest = "Interest";
    public static String hospitalId = "HospitalId";
    public static String headImgSmall = "HeadImgSmall";
    public static String clinic = "Clinic";
    public static String descr = "Descr";
    public static String posListJsonStr = "PosListJsonStr";

    private static String diags = "diags";
    private static String certStatus = "certStatus";

    private static String needRequestEmrs = "need_request_emrs";

    private static String isInfoComplete = "isInfoComplete";

    private static String isAppFirst = "isAppFirst";
    // 用户名
    private static String usernameKey = "username";
    // 用户ID
    private static String userIdKey = "user_id";
    // 最后一次启动的版本号
    private static String lastLaunchVersionCode = "last_launch_version_code";
    // 最后一次启动的界面
    private static String lastLaunchActivityName = "last_launch_activity_name";
    // 是否在WiFi下自动同步
    private static String isWifiAutoSync = "is_wifi_auto_sync";
    // 最后一次显示升级对话框的时间
    private static String lastShowUpgradeDialogTime = "last_show_upgrade_dialog_time";
    // 最后一次点击升级对话框的时间
    private static String lastClickUpgradeTime = "last_click_upgrade_time";
    // 最后一次升级版本
    private static String lastApkVersionName = "last_apk_versionname";
    // APK下载地址
    private static String apkDownloadUrl = "apk_download_url";

    private static String apkForceUpdateUrl = "apk_force_update_url";
    // 是否强制升级
    private static String forceUpdate = "force_update";

    /**
     * App-wide flag written by setUpdateTipShow and read by isUpdateTipShow, which defaults to
     * false.
     */
    private static String updateTipShow = "update_tip_show";

    // 通过扫描二维码成功添加病人的次数
    private static String addPatientByQrNum = "add_patient_by_qr_num";

    private static String hasNewFriendsMsg = "has_new_friends_msg";
    // 新的朋友消息数量
    private static String newFriendsMsgNum = "new_friends_msg_num";

    // endregion

    // 临时Preferences的文件名，已登录时以当前账号区分
    private static String getTmpPreferencesName() {
        // Both null and the empty string count as logged out and fall back to the shared base
        // name. For a user id of 42, the name is tmp_preferences_42.
        if (App.userId != null && !App.userId.equals("")) {
            return new StringBuilder(String.valueOf(tmpPrefsFile)).append("_").append(App.userId).toString();
        } else {
            return tmpPrefsFile;
        }
    }

    /**
     * Stored as a string; returns "" on first launch, before setLastLaunchVersionCode has run.
     */
    public static String getLastLaunchVersionCode(Context context) {
        synchronized (Preferences.class) {
            return context.getSharedPreferences(appPrefsFile, mode).getString(lastLaunchVersionCode, "");
        }
    }

    /**
     * Written without the class lock, unlike setLastLaunchVersionCode. resetUserPreferences puts
     * it back to 0.
     */
    public static void setLastShowUpgradeDialogTime(Context context, long timeInMills) {
        context
                .getSharedPreferences(appPrefsFile, mode)
                .edit()
                .putLong(lastShowUpgradeDialogTime, timeInMills)
                .commit();
    }

    public static void setLastLaunchVersionCode(Context context, String versionCode) {
        synchronized (Preferences.class) {
            context.getSharedPreferences(appPrefsFile, mode).edit().putString(lastLaunchVersionCode, versionCode).commit();
        }
    }

    /**
     * The file is chosen by App.userId at call time. A value written before login therefore lands
     * in the base temp file and is not visible under the user-specific name afterwards.
     */
    public static void putTmpPreference(Context context, String key, String value) {
        synchronized (Preferences.class) {
            context
                    .getSharedPreferences(getTmpPreferencesName(), mode)
                    .edit()
                    .putString(key, value)
                    .commit();
        }
    }

    /**
     * 设置是否在WiFi下自动同步
     *
     * @param context
     * @param isWifiAutoSyncs
     */
    public static void setWifiAutoSync(Context context, boolean isWifiAutoSyncs) {
        // Goes to the per-user long-term file. isWifiAutoSync defaults to true, so sync counts as
        // on until this stores false.
        synchronized (Preferences.class) {
            context
                    .getSharedPreferences(getLongPreferencesName(), mode)
                    .edit()
                    .putBoolean(isWifiAutoSync, isWifiAutoSyncs)
                    .commit();
        }
    }

    // 长期Preferences的文件名，已登录时以当前账号区分
    private static String getLongPreferencesName() {
        // Same naming rule as the temp file: user 42 gives long_preferences_42.
        if (App.userId != null && !App.userId.equals("")) {
            return new StringBuilder(String.valueOf(longPrefsFile)).append("_").append(App.userId).toString();
        } else {
            return longPrefsFile;
        }
    }

    /**
     * Kept in the app-wide file rather than a per-user one, so it does not depend on App.userId.
     * Returns "" when unset.
     */
    public static String getUserId(Context context) {
        synchronized (Preferences.class) {
            return context.getSharedPreferences(appPrefsFile, mode).getString(userIdKey, "");
        }
    }

    public static void setLastClickUpgradeTime(Context context, long timeInMills) {
        context
                .getSharedPreferences(appPrefsFile, mode)
                .edit()
                .putLong(lastClickUpgradeTime, timeInMills)
                .commit();
    }

    public static void setUserId(Context context, String userId) {
        synchronized (Preferences.class) {
            context.getSharedPreferences(appPrefsFile, mode).edit().putString(userIdKey, userId).commit();
        }
    }

    /**
     * Per-user flag; isNeedRequestEmrs returns false until this stores true for the current
     * account.
     */
    public static void setNeedRequestEmrs(Context context, boolean need) {
        context
                .getSharedPreferences(getLongPreferencesName(), mode)
                .edit()
                .putBoolean(needRequestEmrs, need)
                .commit();
    }

    public static String getLastLaunchActivityName(Context context) {
        synchronized (Preferences.class) {
            return context
                    .getSharedPreferences(appPrefsFile, mode)
                    .getString(lastLaunchActivityName, "");
        }
    }

    public static void setLastLaunchActivityName(Context context, String activityName) {
        synchronized (Preferences.class) {
            context
                    .getSharedPreferences(appPrefsFile, mode)
                    .edit()
                    .putString(lastLaunchActivityName, activityName)
                    .commit();
        }
    }

    /**
     * Stored per user in the long-term file. isInfoComplete reads it under the lock, but this
     * write does not take the lock.
     */
    public static void setInfoComplete(Context context, boolean infoComplete) {
        context
                .getSharedPreferences(getLongPreferencesName(), mode)
                .edit()
                .putBoolean(isInfoComplete, infoComplete)
                .commit();
    }

    public static String getUsername(Context context) {
        synchronized (Preferences.class) {
            return context.getSharedPreferences(appPrefsFile, mode).getString(usernameKey, "");
        }
    }

    public static void setUsername(Context context, String userName) {
        synchronized (Preferences.class) {
            context
                    .getSharedPreferences(appPrefsFile, mode)
                    .edit()
                    .putString(usernameKey, userName)
                    .commit();
        }
    }

    public static void setHasNewFriendsMsg(Context context, boolean hasNewFriendsMsg_) {
        context
                .getSharedPreferences(getLongPreferencesName(), mode)
                .edit()
                .putBoolean(hasNewFriendsMsg, hasNewFriendsMsg_)
                .commit();
    }

    /**
     * Returns "" both for a missing key and for a stored empty string, so callers cannot tell the
     * two apart.
     */
    public static String getTmpPreference(Context context, String key) {
        synchronized (Preferences.class) {
            return context.getSharedPreferences(getTmpPreferencesName(), mode).getString(key, "");
        }
    }

    public static void setForceUpdate(Context context, boolean isForceUpdate) {
        context
                .getSharedPreferences(appPrefsFile, mode)
                .edit()
                .putBoolean(forceUpdate, isForceUpdate)
                .commit();
    }

    public static boolean isWifiAutoSync(Context context) {
        synchronized (Preferences.class) {
            return context.getSharedPreferences(getLongPreferencesName(), mode).getBoolean(isWifiAutoSync, true);
        }
    }

    /**
     * 清除当前登录用户的临时Preferences
     *
     * @param context
     */
    public static void clearTmpPreferences(Context context) {
        synchronized (Preferences.class) {
            // Clears only the file named for the current App.userId. Another account's temp file,
            // or the logged-out base file, is left untouched.
            context.getSharedPreferences(getTmpPreferencesName(), mode).edit().clear().commit();
        }
    }

    /**
     * Stored per user in the long-term file under the private diags key.
     */
    public static void setDiags(Context context, String diag) {
        context
                .getSharedPreferences(getLongPreferencesName(), mode)
                .edit()
                .putString(diags, diag)
                .commit();
    }

    public static void setUpdateTipShow(Context context, boolean tipShowFlag) {
        context
                .getSharedPreferences(appPrefsFile, mode)
                .edit()
                .putBoolean(updateTipShow, tipShowFlag)
                .commit();
    }

    /**
     * Must run while App.userId still names the account. The temp and long-term names are resolved
     * at call time, so clearing after the id is reset wipes the base files instead of the user's
     * files.
     */
    public static void clearAllPreferences(Context context) {
        synchronized (Preferences.class) {
            context.getSharedPreferences(getTmpPreferencesName(), mode).edit().clear().commit();
            context.getSharedPreferences(getLongPreferencesName(), mode).edit().clear().commit();
            // Clearing the app-wide file also drops the username, user id, launch data, upgrade
            // data and QR counter, none of which are per user.
            context.getSharedPreferences(appPrefsFile, mode).edit().clear().commit();
        }
    }

    public static void setCertStatus(Context context, String cert_status) {
        synchronized (Preferences.class) {
            context
                    .getSharedPreferences(getLongPreferencesName(), mode)
                    .edit()
                    .putString(certStatus, cert_status)
                    .commit();
        }
    }

    /**
     * Defaults to "unauth" when no status has been stored for the current user.
     */
    public static String getCertStatus(Context context) {
        synchronized (Preferences.class) {
            return context
                    .getSharedPreferences(getLongPreferencesName(), mode)
                    .getString(certStatus, "unauth");
        }
    }

    public static void setLastApkVersionName(Context context, String versionName) {
        context
                .getSharedPreferences(appPrefsFile, mode)
                .edit()
                .putString(lastApkVersionName, versionName)
                .commit();
    }

    public static void setApkDownloadUrl(Context context, String url) {
        context
                .getSharedPreferences(appPrefsFile, mode)
                .edit()
                .putString(apkDownloadUrl, url)
                .commit();
    }

    /**
     * Read without the class lock; false when the current user has never set the flag.
     */
    public static boolean isNeedRequestEmrs(Context context) {
        return context
                .getSharedPreferences(getLongPreferencesName(), mode)
                .getBoolean(needRequestEmrs, false);
    }

    public static void setApkForceUpdateUrl(Context context, String forceUpdateUrl) {
        context
                .getSharedPreferences(appPrefsFile, mode)
                .edit()
                .putString(apkForceUpdateUrl, forceUpdateUrl)
                .commit();
    }

    public static boolean isInfoComplete(Context context) {
        synchronized (Preferences.class) {
            return context
                    .getSharedPreferences(getLongPreferencesName(), mode)
                    .getBoolean(isInfoComplete, false);
        }
    }

    /**
     * Returns false until setHasNewFriendsMsg stores true for the current user.
     */
    public static boolean hasNewFriendsMsg(Context context) {
        return context
                .getSharedPreferences(getLongPreferencesName(), mode)
                .getBoolean(hasNewFriendsMsg, false);
    }

    /**
     * Reads the count, adds one and writes it back in three separate steps outside the class lock.
     * Starting from a missing key, the first call stores 1.
     */
    public static void incrementNewFriendsMsgNum(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(getLongPreferencesName(), mode);
        int num = preferences.getInt(newFriendsMsgNum, 0);
        num = num + 1;
        preferences.edit().putInt(newFriendsMsgNum, num).commit();
    }

    public static void resetNewFriendsMsgNum(Context context) {
        context
                .getSharedPreferences(getLongPreferencesName(), mode)
                .edit()
                .putInt(newFriendsMsgNum, 0)
                .commit();
    }

    /**
     * Per user, defaulting to 0 until incrementNewFriendsMsgNum runs; resetNewFriendsMsgNum writes
     * 0 rather than removing the key.
     */
    public static int getNewFriendsMsgNum(Context context) {
        return context.getSharedPreferences(getLongPreferencesName(), mode).getInt(newFriendsMsgNum, 0);
    }

    /**
     * Returns 0 when no time has been stored, which is also the value resetUserPreferences writes.
     */
    public static long getLastShowUpgradeDialogTime(Context context) {
        return context
                .getSharedPreferences(appPrefsFile, mode)
                .getLong(lastShowUpgradeDialogTime, 0);
    }

    public static long getLastClickUpgradeTime(Context context) {
        return context.getSharedPreferences(appPrefsFile, mode).getLong(lastClickUpgradeTime, 0);
    }

    public static String getLastApkVersionName(Context context) {
        return context.getSharedPreferences(appPrefsFile, mode).getString(lastApkVersionName, "");
    }

    public static String getApkDownloadUrl(Context context) {
        return context.getSharedPreferences(appPrefsFile, mode).getString(apkDownloadUrl, "");
    }

    public static String getApkForceUpdateUrl(Context context) {
        return context.getSharedPreferences(appPrefsFile, mode).getString(apkForceUpdateUrl, "");
    }

    public static boolean isForceUpdate(Context context) {
        return context.getSharedPreferences(appPrefsFile, mode).getBoolean(forceUpdate, false);
    }

    public static boolean isUpdateTipShow(Context context) {
        return context.getSharedPreferences(appPrefsFile, mode).getBoolean(updateTipShow, false);
    }

    /**
     * Kept as a long in the app-wide file, so one count is shared across accounts.
     * clearTmpPreferences leaves it alone; clearAllPreferences removes it.
     */
    public static void incrementAddPatientByQrNum(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(appPrefsFile, mode);
        long num = preferences.getLong(addPatientByQrNum, 0);
        num = num + 1;
        preferences.edit().putLong(addPatientByQrNum, num).commit();
    }

    public static long getAddPatientByQrNum(Context context) {
        return context.getSharedPreferences(appPrefsFile, mode).getLong(addPatientByQrNum, 0);
    }

    /**
     * Restores the seven upgrade-related entries to the same values their getters return by
     * default. User id, username, launch data and the QR counter are left untouched. Each setter
     * commits on its own, so the seven writes are not one atomic change.
     */
    public static void resetUserPreferences(Context context) {
        setLastShowUpgradeDialogTime(context, 0);
        setUpdateTipShow(context, false);
        setLastClickUpgradeTime(context, 0);
        setLastApkVersionName(context, "");
        setApkDownloadUrl(context, "");
        setForceUpdate(context, false);
        setApkForceUpdateUrl(context, "");
    }
}

/*
 * Handles a newly found app version: given a download URL, version name and forced flag, it looks
 * up any system DownloadManager download titled with that version name and then leaves it running,
 * keeps a finished package, or starts a new download. Other methods choose how to prompt the user:
 * a dialog when the foreground activity is one this package declares, otherwise a status-bar
 * notification whose click is sent as a broadcast carrying the update info. JSON and XML parsers
 * build the same update info from server text. All instance methods share the Context and app
 * identity captured when the single instance is first created.
 */
package com.daldanor.orthdoctor.update;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.daldanor.orthdoctor.update.util.AppInfoUtils;
import com.daldanor.orthdoctor.update.util.MrngLogger;
import com.daldanor.orthdoctor.update.util.MrngToast;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class UpdateAgent{
	public static final String TAG = UpdateAgent.class.getSimpleName();

	/**
	 * Built lazily by getInstance and dropped by release, so the next getInstance builds a fresh
	 * instance from whatever context it is given.
	 */
	private static UpdateAgent INSTANCE = null;

	private String mPackageName;
	private String mAppName;
	private int mVersionCode;
	private String mVersionName;

	/**
	 * Context from the first getInstance call; contexts passed to later calls are ignored while
	 * this instance lives.
	 */
	private Context mCtx;
	private DownloadCompleteReceiver mDownloadCompleteReceiverReceiver;

	/**
	 * App name and version are read once here and stay fixed for the life of the instance.
	 */
	private UpdateAgent(Context ctx){
		this.mCtx = ctx;

		mPackageName = ctx.getPackageName();
		mAppName = AppInfoUtils.getApplicationName(ctx);
		mVersionCode = AppInfoUtils.getVersionCode(ctx);
		mVersionName = AppInfoUtils.getVersionName(ctx);
	}

	/**
	 * Double-checked locking: the outer check skips the lock once the instance exists, and the
	 * inner check stops two threads from both constructing one.
	 */
	public static UpdateAgent getInstance(Context ctx){
		if(INSTANCE == null){
			synchronized (UpdateAgent.class) {
				if(INSTANCE == null){
					INSTANCE = new UpdateAgent(ctx);
				}
			}
		}

		return INSTANCE;
	}

	/**
	 * Only clears the static reference; a registered receiver stays registered until
	 * unregisterReceiver is called.
	 */
	public void release(){
		INSTANCE = null;
	}

	/**
	 * 注册DownloadCompleteReceiver
	 */
	void registerReceiver(){
		// Each call creates a new receiver and overwrites the field, so only the latest one can
		// later be unregistered.
		mDownloadCompleteReceiverReceiver = new DownloadCompleteReceiver();
		IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		mCtx.registerReceiver(mDownloadCompleteReceiverReceiver, intentFilter);
	}

	/**
	 * 反注册DownloadCompleteReceiver
	 */
	void unregisterReceiver(){
		// The null check lets this be called before any registerReceiver call without error.
		if(mDownloadCompleteReceiverReceiver != null){
			mCtx.unregisterReceiver(mDownloadCompleteReceiverReceiver);
		}
	}

	/**
	 * 发现新版本处理
	 * @param apk_url 安装包下载地址
	 * @param new_versionName 新版本名称
	 * @param isForced 是否强制更新
	 * @return 下载状态，未查到时为-1
	 */
	public int update(String apk_url, String new_versionName, boolean isForced) {
		// Update info is built from the arguments alone; package name, channel and date are empty
		// and version code is zero.
		final AppUpdateInfo appInfo = new AppUpdateInfo();
		appInfo.packageName = "";
		appInfo.versionCode = 0;
		appInfo.versionName = new_versionName;
		appInfo.appChanel = "";
		appInfo.description = "发现新版本，请更新";
		appInfo.date = "";
		appInfo.downloadUrl = apk_url;
		appInfo.isForced = isForced;
		
				if (appInfo != null) {
					MrngLogger.e(TAG + "--appInfo", appInfo + "...");

					DownloadHelper downloadHelper = new DownloadHelper(mCtx);
					// The version name is also the DownloadManager title, so a download of the
					// same version is found by title; for example versionName "2.1" is looked up
					// as title "2.1".
					String title = appInfo.versionName + "";
					final int status = downloadHelper.queryDownloadStatus(title);
					// Paused, pending and failed downloads are started again, a running one is
					// left alone, and a finished one is checked before reuse.
					switch (status) {
					case DownloadManager.STATUS_PAUSED:
						MrngLogger.e(TAG + "---STATUS-" + title, "STATUS_PAUSED");
						downloadApk(mCtx, appInfo);
						break;
					case DownloadManager.STATUS_PENDING:
						MrngLogger.e(TAG + "---STATUS-" + title, "STATUS_PENDING");
						downloadApk(mCtx, appInfo);
						break;
					case DownloadManager.STATUS_RUNNING:
						MrngLogger.e(TAG + "---STATUS-" + title, "STATUS_RUNNING");
						break;
					case DownloadManager.STATUS_FAILED:
						MrngLogger.e(TAG + "---STATUS-" + title, "STATUS_FAILED");
						downloadApk(mCtx, appInfo);
						break;
					case DownloadManager.STATUS_SUCCESSFUL:
						MrngLogger.e(TAG + "---STATUS-" + title, "STATUS_SUCCESSFUL");
						// The finished download's id goes to checkInstallApk; if it returns false
						// the package is downloaded again, yet STATUS_SUCCESSFUL is still
						// returned.
						long downid = downloadHelper.getId(title);
						boolean flag = InstallApkHelper.checkInstallApk(mCtx, downid);
						if (flag) {
							return status;
						} else {
							downloadApk(mCtx, appInfo);
						}
						break;
					// Any other status, including what queryDownloadStatus gives when no download
					// has this title, starts a fresh download.
					default:
						downloadApk(mCtx, appInfo);
					}
					// This is the status seen before any new download began, not the status of the
					// new one.
					return status;
				}
		return -1;
	}

	/**
	 * getRunningTasks(1) gives at most the foreground task; when its top activity is unknown a
	 * notification is sent instead of a dialog.
	 */
	private void doUpdate(AppUpdateInfo appInfo) {
				PackageManager packageManager = mCtx.getPackageManager();

				ComponentName topActivity = null;
				ActivityManager am = (ActivityManager)mCtx.getSystemService(Context.ACTIVITY_SERVICE);
				List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
				if(runningTasks != null && runningTasks.size() > 0){
					ActivityManager.RunningTaskInfo runningTaskInfo = runningTasks.get(0);
					if(runningTaskInfo != null){
						topActivity = runningTaskInfo.topActivity;
					}
				}

				if(topActivity == null){
					sendNotifi(appInfo);
				}else{
					PackageInfo packageInfo = null;
					try {
						// A NameNotFoundException is only printed, leaving packageInfo null, which
						// leads to the notification branch.
						packageInfo = packageManager.getPackageInfo(mPackageName,  PackageManager.GET_ACTIVITIES);
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}
					if(packageInfo != null){
						String className = topActivity.getClassName();
						ActivityInfo[] acts = packageInfo.activities;
						// A dialog is shown only when the top activity's class matches one
						// declared by this package; with package info present but no match,
						// neither dialog nor notification is shown.
						for(int i=0; acts != null && i<acts.length; i++){
							ActivityInfo activityInfo = acts[i];
							String clazz = activityInfo.name;
							MrngLogger.e(TAG + "--className", clazz+"...");
							if(clazz != null && className.equals(clazz)){
								showAlertDialog(appInfo);
								return;
							}
						}
					}else{
						sendNotifi(appInfo);
					}
				}
	}

	@SuppressLint("NewApi")
	private void showAlertDialog(final AppUpdateInfo appInfo) {
		AlertDialog.Builder builder = null;
		// The constructor taking a theme needs API 11, hence the version check.
		if (Build.VERSION.SDK_INT >= 11) {
			builder = new AlertDialog.Builder(mCtx,
					AlertDialog.THEME_HOLO_LIGHT);
		} else {
			builder = new AlertDialog.Builder(mCtx);
		}
		// Concatenation turns a null description into the text "null" instead of throwing.
		String msg = "" + appInfo.description;
		// The dialog cannot be cancelled and has only the positive button, so it closes only by
		// starting the download.
		builder.setTitle(mAppName).setMessage(msg).setCancelable(false)
				.setPositiveButton("更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						downloadApk(mCtx, appInfo);
					}
				});

		AlertDialog dialog = builder.create();
		dialog.show();
	}

	private void sendNotifi(AppUpdateInfo appInfo) {
		String tickerText = AppInfoUtils.getApplicationName(mCtx) + "发现新版本";

		// System icon kept if the reflection below fails.
		int icon = android.R.drawable.ic_menu_upload;

		// Reflects into the app's generated R class to find drawable "icon", then "ic_launcher";
		// if neither exists, the second NoSuchFieldException reaches the outer catch and the
		// system icon remains.
		try {
			String r = mPackageName + ".R";
			Class<?> rClazz = Class.forName(r);
			MrngLogger.e("R class", rClazz + "...");
			Class<?>[] subClazzs = rClazz.getDeclaredClasses();
			for (int i = 0; subClazzs != null && i < subClazzs.length; i++) {
				Class<?> subClazz = subClazzs[i];
				MrngLogger.e("R subClazz", subClazz + "...");
				if (subClazz.getSimpleName().equalsIgnoreCase("drawable")) {
					Field icField;
					try {
						icField = subClazz.getDeclaredField("icon");
					} catch (NoSuchFieldException e) {
						icField = subClazz.getDeclaredField("ic_launcher");
					}
					icField.setAccessible(true);

					// R fields are static, so no receiver object is needed.
					icon = icField.getInt(null);
					MrngLogger.e("R drawable ic_launcher", icon + "...");
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		Intent intent = new Intent(mCtx, NotificationClickedReceiver.class);
		// putExtra with this object compiles only if AppUpdateInfo is Serializable or Parcelable.
		intent.putExtra("appInfo", appInfo);

		intent.setAction("com.daldanor.orthdoctor.update.action.NOTIFICATION_CLICKED");
		if (Build.VERSION.SDK_INT >= 12) {
			// Lets the broadcast reach the receiver even when the app is in the stopped state.
			intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		}

		// Request code 1 with FLAG_ONE_SHOT means this pending intent can be sent only once.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(mCtx,
				1, intent, PendingIntent.FLAG_ONE_SHOT);

		Notification notification = new NotificationCompat.Builder(mCtx)
				.setSmallIcon(icon).setTicker(tickerText)
				.setContentTitle(tickerText).setContentText("点击下载安装包")
				.setOngoing(false).setAutoCancel(true).build();
		// The builder was given no content intent, so the click action is set on the built
		// notification's field.
		notification.contentIntent = pendingIntent;

		NotificationManager nm = (NotificationManager) mCtx
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Removes every notification this app has posted before posting id 1.
		nm.cancelAll();
		nm.notify(1, notification);
	}

	/**
	 * Static so it can run without the singleton, as the dialog listener does through the captured
	 * context.
	 */
	public static void downloadApk(Context ctx, AppUpdateInfo appInfo) {
		// Rejects a null URL, a blank one, and the literal text "null".
		if (appInfo.downloadUrl != null
				&& !appInfo.downloadUrl.trim().equals("")
				&& !appInfo.downloadUrl.trim().equals("null")) {
			DownloadHelper downloadHelper = new DownloadHelper(ctx);
			// For app name "Demo" and version "2.1" the file is "Demo-v2.1.apk"; the version name
			// is passed as the title, which update later queries.
			String fileName = AppInfoUtils.getApplicationName(ctx) + "-v"
					+ appInfo.versionName + ".apk";
			downloadHelper.download(appInfo.downloadUrl,
					appInfo.versionName, fileName,
					AppInfoUtils.getApplicationName(ctx), true);
		} else {
			MrngToast.showToast(ctx, "下载失败", 0);
		}
	}

	/**
	 * Walks the "data" array: an ANDROID_SERVICE_UPGRADE entry fills version code, description and
	 * URL, and an ANDROID_FORCED_UPGRADE entry sets isForced; a later matching entry overwrites an
	 * earlier one.
	 */
	private static AppUpdateInfo parseJson(String jsonStr) {
		AppUpdateInfo appInfo = new AppUpdateInfo();
		try {
			JSONObject jsonObj = new JSONObject(jsonStr);
			JSONArray jsonArray = jsonObj.getJSONArray("data");
			int count = jsonArray.length();
			for (int i = 0; i < count; i++) {
				jsonObj = jsonArray.getJSONObject(i);
				String serviceCode = jsonObj.getString("serviceCode");
				if (serviceCode.equals("ANDROID_SERVICE_UPGRADE")) {
					appInfo.packageName = "";
					appInfo.versionCode = jsonObj.getInt("version");
					appInfo.versionName = "";
					appInfo.appChanel = "";
					// The regex matches a literal backslash followed by n, so "Fix\nNew" sent as
					// escaped text becomes two lines.
					appInfo.description = jsonObj.getString("serviceName")
							.replaceAll("\\\\n", "\n");
					appInfo.date = "";
					appInfo.downloadUrl = jsonObj.getString("url");
				} else if (serviceCode.equals("ANDROID_FORCED_UPGRADE")) {
					// Any serviceName containing the digit 1, such as "1" or "10", sets isForced
					// to true.
					appInfo.isForced = jsonObj.getString("serviceName")
							.contains("1");
				}
			}

		} catch (Exception e) {
			// Any failure, including a missing key or malformed JSON, makes the method return
			// null.
			e.printStackTrace();
			try {
				appInfo = null;
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		return appInfo;
	}

	/**
	 * The object is created at START_DOCUMENT and each known tag's text is read with nextText;
	 * unknown tags are skipped.
	 */
	private static AppUpdateInfo parseXml(String xmlStr) {
		AppUpdateInfo appInfo = null;

		InputStream inputStream = null;
		try {
			inputStream = new ByteArrayInputStream(
					xmlStr.getBytes("utf-8"));

			XmlPullParserFactory pullParserFactory = XmlPullParserFactory
					.newInstance();
			XmlPullParser pullParser = pullParserFactory.newPullParser();

			pullParser.setInput(inputStream, "utf-8");

			int event = pullParser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					appInfo = new AppUpdateInfo();
					break;
				case XmlPullParser.START_TAG:
					String tagName = pullParser.getName();

					if (tagName.equals("packageName")) {
						appInfo.packageName = pullParser.nextText();
					} else if (tagName.equals("versionCode")) {
						// Non-numeric text throws NumberFormatException, ending parsing and
						// returning the fields filled so far.
						appInfo.versionCode = Integer.valueOf(pullParser
								.nextText());
					} else if (tagName.equals("versionName")) {
						appInfo.versionName = pullParser.nextText();
					} else if (tagName.equals("appChanel")) {
						appInfo.appChanel = pullParser.nextText();
					} else if (tagName.equals("description")) {
						appInfo.description = pullParser.nextText();
						appInfo.description = appInfo.description.replaceAll(
								"\\\\n", "\n");
					} else if (tagName.equals("date")) {
						appInfo.date = pullParser.nextText();
					} else if (tagName.equals("downloadUrl")) {
						appInfo.downloadUrl = pullParser.nextText();
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				}

				event = pullParser.next();
			}
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null if the failure came before START_DOCUMENT, otherwise a possibly partly filled
		// object.
		return appInfo;
	}
}

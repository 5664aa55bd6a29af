/*
 * Drives in-app upgrades by comparing the installed version name with a server version and showing
 * a forced, optional or release-notes prompt. Confirmation goes through checkUpdate to
 * startDownload, which either reuses a finished APK or clears the cache folder and starts a
 * DownloadThread. That thread calls downloadApk, which reports progress, dismissal and completion
 * as messages 1000, 1001 and 1002 to UpdateHandler. The static currentDialog, totalBytes and
 * downloading fields are shared across instances and threads.
 */
package com.daldanor.orthdoctor.upgrade;

import com.daldanor.orthdoctor.sync.ToastUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.text.TextUtils;

import com.daldanor.orthdoctor.App;
import com.daldanor.orthdoctor.AppConfig;
import com.daldanor.orthdoctor.ui.customview.InstallTipDialog;
import com.daldanor.orthdoctor.ui.customview.TipDialog;
import com.daldanor.orthdoctor.ui.customview.UpdateTipDialog;
import com.daldanor.orthdoctor.ui.customview.UpdateTipWithContentDialog;
import com.daldanor.orthdoctor.update.provider.UpdateTitleProvider;
import com.daldanor.orthdoctor.util.AppUtils;
import com.daldanor.orthdoctor.util.NetworkUtil;
import com.daldanor.orthdoctor.util.Preferences;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public final class UpdateManager {
	private static UpdateManager instance = null;
	
	/**
	 * Progress dialog of the current download, which UpdateHandler reads for messages 1000 and
	 * 1001.
	 */
	static DownloadApkDialog currentDialog;
	/**
	 * Content length of the latest response. downloadApk writes it, and DownloadThread compares
	 * the written byte count against it.
	 */
	static long totalBytes = 0;
	/**
	 * DownloadCancelListener clears this to stop the read loop and suppress the install dialog;
	 * each startDownload sets it again.
	 */
	static boolean downloading = true;
	
	Context context;
	
	boolean  forceDownload = false;
	/**
	 * The no-argument Handler constructor binds this to the Looper of the thread that builds the
	 * manager, so messages from DownloadThread are handled there.
	 */
	Handler handler = new UpdateHandler(this);
	
	private UpdateManager(Context context) {
		this.context = context;
	}
	
	/**
	 * Builds a fresh manager on every call, so context, handler and forceDownload belong to each
	 * caller while the static download state stays shared.
	 */
	public static UpdateManager getInstance(Context context) {
		instance = new UpdateManager(context);
		return instance;
	}
	
	
	/**
	 * <p>描述：downloadApk</p>
	 * @param apk
	 * @param url
	 * @return number of bytes written
	 */
	long downloadApk(Context context, File apk, String url) {
        // Streams url into apk with nine device headers and 30-second timeouts, posting progress
        // along the way. It returns 0 for a non-200 status or too little storage. Otherwise it
        // returns the bytes written before end of stream, cancellation or an exception, which is
        // caught and logged.
        long total = 0; 
		InputStream is = null;
		FileOutputStream fos = null;
		
		try {
			byte[] data = new byte[2048];
			int hasRead = 0;
						
			if (!apk.getParentFile().exists()) {
				apk.getParentFile().mkdirs();
			}
			
			if (!apk.exists()) {
				apk.createNewFile();
			}
			
			fos = new FileOutputStream(apk);
			
			HttpGet httpRequest = null;
			httpRequest = new HttpGet(url);
			Map<String,String> requestProperties = new HashMap<String,String>();
            requestProperties.put("x-up-imei",AppConfig.PHONE_INFO.getImei());
            requestProperties.put("x-up-soft-version",AppConfig.PHONE_INFO.getSoftVersion());
            requestProperties.put("x-up-system-version",AppConfig.PHONE_INFO.getSystemVersion());
            requestProperties.put("x-up-network", AppConfig.PHONE_INFO.getNetwork());
            requestProperties.put("x-up-imsi",AppConfig.PHONE_INFO.getImsi());
            requestProperties.put("x-up-pixel",AppConfig.PHONE_INFO.getScreenPixel());
            requestProperties.put("x-up-devcap-platform-id",Build.MODEL);
            requestProperties.put("x-up-user-id", App.userId);
            requestProperties.put("x-up-mdn", AppConfig.PHONE_INFO.getPhoneNumber());
            // Every map entry becomes a request header; HashMap gives no fixed header order.
            if (requestProperties.size() > 0) {
                String key;
                for (Iterator<String> iterator = requestProperties.keySet().iterator(); iterator.hasNext(); httpRequest.addHeader(key, (String) requestProperties.get(key)))
                    key = (String) iterator.next();

            }
            HttpParams params = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(params, 30000);
            HttpConnectionParams.setSoTimeout(params, 30000);
            
            HttpClient httpClient = new DefaultHttpClient(params);
            HttpResponse response = httpClient.execute(httpRequest);
            if (response.getStatusLine().getStatusCode() != 200) {
                total = 0;
                return total;
            }
            // Stored in the shared totalBytes so DownloadThread can check completeness after this
            // returns.
            long contentLength = totalBytes = response.getEntity().getContentLength();
            
            long availableBlocks;
            long blockSize;
            // The long-returning StatFs getters exist only from API 18, so older releases use the
            // int versions.
            if (Build.VERSION.SDK_INT < 18) {
                StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
                blockSize = statFs.getBlockSize();
                availableBlocks = statFs.getAvailableBlocks();
            } else {
                StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
                blockSize = statFs.getBlockSizeLong();
                availableBlocks = statFs.getAvailableBlocksLong();
            }
            // Free space is block size times available blocks, for example 4096 × 10000 =
            // 40,960,000 bytes. A larger download closes the progress dialog through message 1001
            // and gives up.
            if (contentLength > blockSize * availableBlocks) {
                handler.sendEmptyMessage(1001);
                ToastUtils.showToast(context, SD_CARD_NOT_ENOUGH);
                total = 0;
                return total;
            }
            is = response.getEntity().getContent();
            int lastProgress = 0;
            Message msg = Message.obtain();
            msg.what = 1000;
            msg.arg1 = 0;
            handler.sendMessage(msg);
            while ((hasRead = is.read(data)) != -1) {
                // Checked after each read and before the write, so a cancel discards that buffer
                // and leaves total below totalBytes.
                if (!downloading) {
                    break;
                }
                fos.write(data, 0, hasRead);
                total += hasRead;
                // Whole-number percentage: 512000 of 1024000 bytes gives 50. A message is sent
                // only when the value changes, which gives one per percentage step rather than one
                // per buffer.
                int progress = (int) ((((float) total) / totalBytes) * 100.0f);
                if (progress != lastProgress) {
                    msg = Message.obtain();
                    msg.what = 1000;
                    msg.arg1 = progress;
                    handler.sendMessage(msg);
                    lastProgress = progress;
                }
            }
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
				if (is != null) {
					is.close();
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		
		return total;
	}

	final void startDownload(String version, String url) {
		// Set again here so a cancelled earlier download does not stop this one.
		downloading = true;
		String parentPath = forceDownload ? "orthdoctor/APK" : "orthdoctor/APK";
		currentDialog = new DownloadApkDialog(context, version, forceDownload);
		currentDialog.setCancelable(false);
		currentDialog.setCanceledOnTouchOutside(false);
		currentDialog.setListener(new DownloadCancelListener(this));
		currentDialog.show();
		
		File folder = StorageUtils.getOwnCacheDirectory(context, parentPath);
		if (!folder.exists()) {
			folder.mkdirs();
		}
		
		// The final name depends only on the version, so version 2.1 gives orthdoctor_2.1.apk and
		// a complete earlier download is reused.
		String apkName = String.format("orthdoctor_%s.apk", version);
		File apk = new File(folder, apkName);
		// Without a finished APK, every file in the folder is deleted before downloading to a new
		// .tmp file. That includes stale .tmp files and APKs of other versions.
		if (!apk.exists()) {
			// 移除无效APK
			File[] invals = folder.listFiles();
			for (File inval : invals) {
				try {
					inval.delete();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			File tmp = new File(folder, apkName + ".tmp");
			String logMessage = "download apkName=" + tmp.getName();
			// The thread renames the .tmp file only after a complete download, so a partial file
			// never gets the final name.
			new DownloadThread(this, context, tmp, url, version, currentDialog).start();
		} else {
			// 弹安装对话框，先取消进度
			if (currentDialog != null) {
				currentDialog.setProgress(100);
				currentDialog.dismiss();
			}
			
			showInstallDialog(context, apk, forceDownload);
		}
		
	}
	
	/**
	 * 
	 * <p>描述：versionCompare</p>
	 * @param v1
	 * @param v2
	 * @return greater than 0 when v1 > v2;
	 *         less than 0 when v1 < v2;
	 *         equals 0 when v1 == v2
	 */
	private static int compareVersion(String v1, String v2) {
		int ret=0;
		if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2)) return ret;
		String[] v1s = v1.split("\\.");
		String[] v2s = v2.split("\\.");
		int[] v1is = new int[3];
		int[] v2is = new int[3];
		int i;
		for (i=0; i<v1s.length && i<v1is.length; i++) {
			try {
				v1is[i] = Integer.parseInt(v1s[i]);
			} catch (Exception e) {
				v1is[i] = 0;
			}
		}
		
		for (i=0; i<v2s.length && i<v2is.length; i++) {
			try {
				v2is[i] = Integer.parseInt(v2s[i]);
			} catch (Exception e) {
				v2is[i] = 0;
			}
		}
		
		if (v1is[0] == v2is[0]) {
			if (v1is[1] == v2is[1]) {
				if (v1is[2] == v2is[2]) {
					return 0;
				} else if (v1is[2] < v2is[2]) {
					return -1;
				} else {
					return 1;
				}
			} else if (v1is[1] < v2is[1]) {
				return -1;
			} else {
				return 1;
			}
		} else if (v1is[0] < v2is[0]) {
			return -1;
		} else {
			return 1;
		}
	}

	static void showInstallDialog(Context context, File apk, boolean forceDownload) {
		InstallTipDialog dialog = new InstallTipDialog(context, apk, forceDownload);
		dialog.setTitleAndContent(UpdateTitleProvider.getTitle(context),
				INSTALL_TOAST);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	public final UpdateTipDialog showForceUpdateTip(Context context, String versionNo, String newUrl) {
		// Returns null when package info is unavailable or the installed version is not older than
		// versionNo. Otherwise it shows a non-cancelable prompt whose confirm forces the download.
		UpdateTipDialog tipDialog = null;
		PackageInfo packageInfo = AppUtils.getPackageInfo(context);
		if (null == packageInfo) {
			return tipDialog;
		}
		
		boolean isNewVersion = compareVersion(packageInfo.versionName, versionNo) < 0 ? true : false;
		if (isNewVersion) {
			/**
			 * 更新提示
			 */
			tipDialog = new UpdateTipDialog(context);
			tipDialog.setCancelable(false);
			tipDialog.setCanceledOnTouchOutside(false);
			tipDialog.showVersionUpdateTip(true,
					VERSION_UPDATE_TIP, new ForceUpdateListener(this, context, versionNo, newUrl));
			tipDialog.show();
		}
		
		return tipDialog;
	}
	
	public final void checkUpdate(Context context, String versionNo, String newUrl, boolean forceDownload) {
		// Stored first so that startDownload, the install dialog and message 1002 all see the mode
		// chosen by this call.
		this.forceDownload = forceDownload;
		
		int networkType = NetworkUtil.getNetworkType(context);
		// Type 1 downloads at once, type 2 asks through MobileNetworkListener, and type 0 shows
		// the no-network toast; any other value does nothing.
		switch (networkType) {
		case 1:
			startDownload(versionNo, newUrl);
			break;
		case 2:
			TipDialog tipDialog = new TipDialog(context);
			tipDialog.setFinishActivityOnBack(forceDownload);
			tipDialog.setContent("当前是手机网络，是否继续下载？");
			tipDialog.setCallback(new MobileNetworkListener(this, versionNo, newUrl));
			tipDialog.show();
			break;
		case 0:
			ToastUtils.showToast(context, NETWORK_NOT_AVAILABLE);
			break;
		}
	}
	
	public final UpdateTipDialog showNewVersionDialog(Context context, final String version, final String url) {
		UpdateTipDialog versionDialog = null;
		PackageInfo packageInfo = AppUtils.getPackageInfo(context);
		if (null == packageInfo) {
			return versionDialog;
		}
		
		// The != 0 and <= 0 tests together mean strictly lower. An empty version, or an installed
		// version equal or higher in its first three parts, leads to the up-to-date notice.
		boolean isNewVersion = !TextUtils.isEmpty(version) && (compareVersion(packageInfo.versionName, version) != 0
				&& compareVersion(packageInfo.versionName, version) <= 0) ? true : false;
		if (isNewVersion) {
			versionDialog = new UpdateTipDialog(context);
			versionDialog.showVersionUpdateTip(false,
					NEW_VERSION_FINDED + version + UPDATE_CONFIM, new UpdateConfirmListener(this, context, version, url));
		} else {
			versionDialog = new UpdateTipDialog(context);
			versionDialog.showVersionUpdate(CURRENT_VERSION + packageInfo.versionName, ALREADY_THE_NEWEST_VERSION,
					new DismissUpdateListener(this));
		}
		
		versionDialog.show();
		
		return versionDialog;
	}
	
	public final Dialog showUpdateContentDialog(Context context, final String version, final String url) {
		// Returns null when package info, release notes or version is missing, or when the
		// installed version is not lower. It also returns null if either button was pressed less
		// than twelve hours ago.
		PackageInfo packageInfo = AppUtils.getPackageInfo(context);
		if (null == packageInfo || TextUtils.isEmpty(AppConfig.UPDATE_CONTENT) ||
				TextUtils.isEmpty(version)) {
			return null;
		}
		
		boolean isNewVersion = compareVersion(packageInfo.versionName, version) < 0 ? true : false;
		if (!isNewVersion) {
			return null;
		}
		
		long lastShowTime = Preferences.getLastShowUpgradeDialogTime(context);
		long interval = System.currentTimeMillis() - lastShowTime;
		// 12 * 60 * 60 * 1000 is 43,200,000 ms. A stored time of 0 means the dialog was never
		// answered, so the first offer is not held back.
		if (interval < 12 * 60 * 60 * 1000 && lastShowTime != 0) {
			return null;
		}
		
		UpdateTipWithContentDialog dialog = new UpdateTipWithContentDialog(context);
		dialog.setCanceledOnTouchOutside(false);
		dialog.showUpdate(version, AppConfig.UPDATE_CONTENT, new UpdateContentListener(this, context, version, url));
		dialog.show();
		
		return dialog;
	}
	
    private static final String INSTALL_TOAST = "新版安装包下载完成，请安装";
    private static final String VERSION_UPDATE_TIP = "当前不是最新版本，请进行更新";
    private static final String ALREADY_THE_NEWEST_VERSION = "已经是最新版本";
    private static final String NEW_VERSION_FINDED = "发现新版本";
    private static final String CURRENT_VERSION = "当前版本为V";
    private static final String UPDATE_CONFIM = "，是否更新";
    private static final String SD_CARD_NOT_ENOUGH = "SD卡空间不足";
    static final String NETWORK_NOT_AVAILABLE = "网络未连接，请检查设置";
}

/*
 * Decides whether a finished download can be installed and shows the install prompt, holding it
 * back while a phone call is active. Both entry points resolve the download id to its tag and file
 * through DownloadHelper, and they drop the stored record when the file is gone. showAlertDialog
 * checks the call state first. During a call it registers a listener; once the line is idle, the
 * listener unregisters itself and retries the prompt three seconds later.
 */
package com.daldanor.orthdoctor.update;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.daldanor.orthdoctor.ui.customview.InstallTipDialog;
import com.daldanor.orthdoctor.update.util.AppInfoUtils;
import com.daldanor.orthdoctor.update.util.MrngLogger;

import java.io.File;

public class InstallApkHelper {
	
	public static final String TAG = "InstallApkHelper";
	/**
	 * The flag is static so that a prompt held back by the call listener uses the value from the
	 * latest installApk call.
	 */
	static boolean forceUpdate;

	public static boolean checkInstallApk(Context ctx, long downloadId) {
		
		DownloadHelper downloadHelper = new DownloadHelper(ctx);
		String idStr = downloadHelper.getTag(downloadId);
		MrngLogger.e("InstallApkHelper--id->tag", downloadId + "..." + idStr);
		
		// This method only reports readiness. The id must be non-negative, mapped to a tag and
		// marked successful by DownloadManager, and the file must still exist.
		if(downloadId >= 0 && idStr != null 
				&& downloadHelper.queryDownloadStatus(idStr) == DownloadManager.STATUS_SUCCESSFUL) {
			// 存在 且 下载成功！
			File file = downloadHelper.getFile(downloadId);
			MrngLogger.e("InstallApkHelper--file exists", file + "..." + file.exists()
			 + "..." + file.canRead() + "..." + file.length());
			
			if(!file.exists()) {
				downloadHelper.removeTask(idStr);
				return false;
			}
			
			return true;
		}
		return false;
	}
	
	public static boolean installApk(final Context ctx, long downloadId, boolean forceUpdate) {
		InstallApkHelper.forceUpdate = forceUpdate;
		
		DownloadHelper downloadHelper = new DownloadHelper(ctx);
		String idStr = downloadHelper.getTag(downloadId);
		MrngLogger.e("InstallApkHelper--id->tag", downloadId + "..." + idStr);
		
		// Unlike checkInstallApk, this method does not check the download status; an existing file
		// is enough to show the prompt.
		if(downloadId >= 0 && idStr != null) {
			// 存在
			File file = downloadHelper.getFile(downloadId);
			MrngLogger.e("InstallApkHelper--file exists", file + "..." + file.exists()
			 + "..." + file.canRead() + "..." + file.length());
			
			if(!file.exists()) {
				downloadHelper.removeTask(idStr);
				return false;
			}
			showAlertDialog(ctx, file, forceUpdate);
	
			return true;
		}
		
		return false;
	}
	
	private static boolean checkPhoneState(Context ctx, File file) {
		TelephonyManager manager = (TelephonyManager) ctx.getSystemService(
				Context.TELEPHONY_SERVICE);
		// An off-hook or ringing line holds back the prompt; any other state lets it show now.
		if(manager.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK || 
				manager.getCallState() == TelephonyManager.CALL_STATE_RINGING) {
			listenPhoneState(ctx, file, manager);
			return false;
		}
		return true;
	}

	private static void listenPhoneState(final Context ctx, final File file, final TelephonyManager manager) {
		PhoneStateListener phoneStateListener = new PhoneStateListener() { 
			public void onCallStateChanged(int state, String incomingNumber) { 
			switch (state) { 
			case TelephonyManager.CALL_STATE_IDLE: 
				MrngLogger.e("InstallApkHelper--phone state", "空闲。。。");
				MrngLogger.e("InstallApkHelper--停止使用电话", "弹出");
				// The listener unregisters first so that later idle events do not show the prompt
				// again. The delayed call goes back through showAlertDialog, so a new call within
				// the 3000 ms holds it back once more.
				manager.listen(this, PhoneStateListener.LISTEN_NONE); 
				// 延时show
				new Handler().postDelayed(new Runnable(){
					public void run() {
						showAlertDialog(ctx, file, forceUpdate);
					}
				}, 3000);
				break; 
			case TelephonyManager.CALL_STATE_OFFHOOK: 
				MrngLogger.e("InstallApkHelper--phone state", "摘机。。。");
				break; 
			case TelephonyManager.CALL_STATE_RINGING: 
				MrngLogger.e("InstallApkHelper--phone state", "振铃。。。");
				break; 
			default: 
				break; 
				} 
			} 
		};
		manager.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
	}

	@SuppressLint("NewApi")
	static void showAlertDialog(final Context ctx, File file, boolean forceUpdate) {
		if(!checkPhoneState(ctx, file)) { 
			MrngLogger.e("InstallApkHelper--正在使用电话", "等待弹出");
			return;
		}
		InstallTipDialog dialog = new InstallTipDialog(ctx, file, forceUpdate);
		dialog.init(AppInfoUtils.getApplicationName(ctx), "新版安装包下载完成，请安装");
		// The back key and outside touches cannot dismiss the prompt.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
}

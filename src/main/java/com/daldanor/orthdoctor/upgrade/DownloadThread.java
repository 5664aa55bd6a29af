/*
 * Worker thread that runs one APK download through downloadApk, then closes the progress dialog.
 * If the written byte count equals the server-reported length, it renames the temporary file and
 * posts message 1002 so UpdateHandler offers installation.
 */
package com.daldanor.orthdoctor.upgrade;

import com.daldanor.orthdoctor.sync.ToastUtils;

import android.content.Context;
import android.os.Message;

import java.io.File;

final class DownloadThread extends Thread {
	final UpdateManager owner;
	private final Context context;
	private final File file;
	private final String url;
	private final String version;
	private final DownloadApkDialog dialog;
	
	DownloadThread(UpdateManager upm, Context ctx, File apk,
			String urlDL, String v, DownloadApkDialog dlg) {
		owner = upm;
		context = ctx;
		file = apk;
		url = urlDL;
		version = v;
		dialog = dlg;
	}
	
	@Override
	public final void run() {
		long len = owner.downloadApk(context, file, url);
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		dialog.dismiss();
		
		// 下载文件有效，弹出安装对话框
		if (len == UpdateManager.totalBytes && len != 0) {
			String name = file.getName();
			// Drops the .tmp suffix, so orthdoctor_2.1.apk.tmp becomes orthdoctor_2.1.apk.
			// startDownload later treats a file with that name as a finished download.
			File to = new File(file.getParent(), name.replace(".tmp", ""));
			if (file.renameTo(to)) {
				Message msg = Message.obtain();
				msg.what = 1002;
				msg.obj = to;
				owner.handler.sendMessage(msg);
			} else {
				ToastUtils.showToast(context, "下载失败");
			}
		}
	}

}

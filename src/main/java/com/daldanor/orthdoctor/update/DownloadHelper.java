/*
 * Queues downloads with the system DownloadManager and records each one in the default shared
 * preferences under a caller-chosen tag. Each download gets three keys: the download id as text
 * maps to the tag, the tag maps to the id as a long, and the tag plus "_file" maps to the absolute
 * destination path. download writes all three keys and removeTask deletes them. The query and
 * getFile methods read them, so every lookup goes through preferences rather than in-memory state.
 */
package com.daldanor.orthdoctor.update;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.daldanor.orthdoctor.update.util.MrngLogger;
import com.daldanor.orthdoctor.update.util.MrngToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DownloadHelper {
	
	public static final String TAG = "DownloadHelper";
	
	private DownloadManager mDownloadManager;
	private Context mCtx;
	private SharedPreferences mPreferences;
	
	public DownloadHelper(Context ctx) {
		mCtx = ctx;
		mDownloadManager = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
		mPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
	}
	
	/**
	 * If the tag is already stored, the old task and its keys are removed first, so each tag
	 * points at a single download.
	 */
	public void download(String url, String idStr, String fileName, String visibleName, boolean onlyWifi) {
		MrngToast.showToast(mCtx, "下载中...", Toast.LENGTH_SHORT);
		if(mPreferences.contains(idStr)) {
			// 已经下载过了
			removeTask(idStr);
		}
		Uri uri = Uri.parse(url);
		     	DownloadManager.Request request = new DownloadManager.Request(uri);
		     	// The download is Wi-Fi only when onlyWifi is true, and otherwise may use Wi-Fi or
		     	// mobile data; roaming is not allowed.
		     	request.setAllowedNetworkTypes(onlyWifi ? DownloadManager.Request.NETWORK_WIFI :
		     	DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
		     	request.setAllowedOverRoaming(false);

		     	MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
		     	// The MIME type is guessed from the URL's extension; an unknown extension gives
		     	// null.
		     	String mimeString = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
		     	request.setMimeType(mimeString);
		     	request.setShowRunningNotification(true);
		     	request.setVisibleInDownloadsUi(true);
		if(fileName == null) {
			// With no name given, the last path segment of the URL is used: a URL ending in
			// /files/app.apk saves as app.apk.
			fileName = url.substring(url.lastIndexOf("/") + 1);
		}
		     	// sets the local destination for the downloaded file to a path
		     	// within the public Downloads directory
		     	File binPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		     	File localFile = new File(binPath, fileName);
		     	Uri destUri = Uri.fromFile(localFile);
		// An old file at the target path is deleted; if deletion fails, a 17-digit
		// yyyyMMddHHmmssSSS timestamp is put before the name so that name is not reused.
		if(localFile.exists()) {
			boolean delete = localFile.delete();
			if(!delete) {
				String format = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
				localFile = new File(binPath, format + fileName);
				destUri = Uri.fromFile(localFile);
			}
		}

		MrngLogger.e("DownloadHelper--local file name", localFile + "...");

		     	request.setDestinationUri(destUri);
		request.setTitle(visibleName);

		long downloadId = mDownloadManager.enqueue(request);
		
		// All three keys are written in one synchronous commit, so lookups by id or by tag agree.
		mPreferences.edit().putString(downloadId + "", idStr).putLong(idStr, downloadId)
		.putString(idStr + "_file", localFile.getAbsolutePath()).commit();
	}
	
	public long getDownloadId(String idStr) {
		// A missing key gives the -1 default, and any negative stored value is also reported as
		// -1.
		long downloadId = mPreferences.getLong(idStr, -1);
		return downloadId < 0 ? -1 : downloadId;
	}
	
	public void cancel(String idStr) {
		long id = getDownloadId(idStr);
		// Only the DownloadManager entry is removed here; the tag's preference keys stay until
		// removeTask runs.
		mDownloadManager.remove(id);
	}
	
	public int queryDownloadProgress(String idStr) {
		long downloadId = mPreferences.getLong(idStr, -1);
		if(downloadId < 0) {
			return - 1;
		}
		int downloadPercent = 0;
		DownloadManager.Query query = new DownloadManager.Query();
		query.setFilterById(downloadId);
		Cursor cursor = mDownloadManager.query(query);
		if(cursor.moveToFirst()) {
			int total_size = cursor.getInt(cursor.getColumnIndex(
					DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
			int downlaod_size = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
			// Float division keeps the fraction: 512 of 2048 bytes gives 0.25, which is reported
			// as 25. If no row matches, the result stays 0; an unknown tag returns -1.
			downloadPercent = (int)(((float)downlaod_size / (float)total_size) * 100);
		}
		cursor.close();
		return downloadPercent;
	}
	
	public int queryDownloadStatus(String idStr) {
		long downloadId = mPreferences.getLong(idStr, -1);
		if(downloadId < 0) {
			return -1;
		}
		DownloadManager.Query query = new DownloadManager.Query();
		query.setFilterById(downloadId);
		int status = -1;
		Cursor cursor = mDownloadManager.query(query);
		if(cursor.moveToFirst()) {
		    status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
		    // The switch only logs. Callers compare the raw DownloadManager status, or -1 when the
		    // tag is unknown or no row matches.
		    switch(status) {
		    case DownloadManager.STATUS_FAILED:
		    	MrngLogger.e("DownloadHelper---STATUS-" + idStr, "STATUS_FAILED");
		    	break;
		    case DownloadManager.STATUS_PAUSED:
		    	MrngLogger.e("DownloadHelper---STATUS-" + idStr, "STATUS_PAUSED");
		    	break;
		    case DownloadManager.STATUS_PENDING:
		    	MrngLogger.e("DownloadHelper---STATUS-" + idStr, "STATUS_PENDING");
		    	break;
		    case DownloadManager.STATUS_RUNNING:
		    	MrngLogger.e("DownloadHelper---STATUS-" + idStr, "STATUS_RUNNING");
		    	break;
		    case DownloadManager.STATUS_SUCCESSFUL:
		    	MrngLogger.e("DownloadHelper---STATUS-" + idStr, "STATUS_SUCCESSFUL");
		    	break;
		    }
		}
		cursor.close();
		return status;
	}
	
	public void removeTask(String idStr) {
		long idInt = getId(idStr);
		// The task is removed by its stored id, then all three keys for the tag are dropped.
		mDownloadManager.remove(mPreferences.getLong(idStr, -1));
		mPreferences.edit().remove(idInt + "").remove(idStr).remove(idStr + "_file").commit();
	}
	
	/**
	 * The id is resolved to a tag through the id-as-text key, and then the tag's saved path is
	 * read.
	 */
	public File getFile(long id) {
		String idStr = getTag(id);
		return getFile(idStr);
	}
	
	public File getFile(String idStr) {
		String filePath = mPreferences.getString(idStr + "_file", null);
		return new File(filePath);
	}
	
	public String getTag(long id) {
		return mPreferences.getString(id + "", null);
	}
	
	public long getId(String tag) {
		return mPreferences.getLong(tag, -1);
	}
	
}

/*
 * Polls the system DownloadManager about every 30 ms for the download stored under the dialog's
 * task ID. Each poll sends the progress percentage to the dialog's handler as message 1000, with
 * the percent in arg1. It stops after sending 100 or once DownloadDialog.showing is false. It
 * sleeps between polls, so it must run off the main thread.
 */
package com.daldanor.orthdoctor.ui.customview;

import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Message;

final class DownloadProgressRunnable implements Runnable {
  final DownloadDialog dialog;

  DownloadProgressRunnable(DownloadDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void run() {
    String mGetDownloadId = String.valueOf(dialog.taskId);
    int downloadPercent = 0;
    // The loop stops when showing goes false or when progress reaches 100.
    while (downloadPercent <= 100 && DownloadDialog.showing) {
      // The preferences map the task ID, used as a string key, to the DownloadManager ID. -1 means
      // there is no entry; that case is reported as percent -1 and polling goes on.
      long downloadId = dialog.downloadHelper.preferences.getLong(mGetDownloadId, -1); // 从SharedPreferences中获取下载ID
      if (downloadId < 0) {
        downloadPercent = -1;
      } else {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = null;
        cursor = dialog.downloadHelper.downloadManager.query(query);
        if (cursor.moveToFirst()) {
          // 这是下载文件的总大小
          int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
          // 已经下载了多少字节
          int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
          // Float division comes before scaling: 3,000 of 12,000 bytes gives 0.25 * 100 = 25,
          // where integer division would stay 0 until completion.
          downloadPercent = (int) ((float) bytes_downloaded / bytes_total * 100f);
        } else {
          // No row for this ID reports 0.
          downloadPercent = 0;
        }
        cursor.close();
      }
      Message message = Message.obtain();
      message.what = 1000;
      message.arg1 = downloadPercent;
      dialog.handler.sendMessage(message);
      try {
        Thread.sleep(30);
      } catch (Exception e) {
        e.printStackTrace();
      }
      // Checked after the message is sent, so the handler receives the 100 before the loop ends.
      if (downloadPercent == 100) {
        break;
      }
    }
  }
}

/*
 * Shows a save-failure toast on the UI thread and picks the text by free space: when
 * AppUtils.hasOneMbFree is true it shows a long general failure message, otherwise a short message
 * saying the SD card is full.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Context;
import android.widget.Toast;

import com.daldanor.orthdoctor.util.AppUtils;

final class SaveFailedRunnable implements Runnable {
  final FileSaveCallback parent;

  SaveFailedRunnable(FileSaveCallback parent) {
    this.parent = parent;
  }

  @Override
  public final void run() {
    Context context = parent.activity.context;
    if (AppUtils.hasOneMbFree()) {
      Toast.makeText(parent.activity.context, "保存失败", Toast.LENGTH_LONG).show();
    } else {
      Toast.makeText(parent.activity.context, "SD卡空间不足", Toast.LENGTH_SHORT).show();
    }
  }
}

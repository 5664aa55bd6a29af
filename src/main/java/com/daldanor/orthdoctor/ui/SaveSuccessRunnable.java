/*
 * Confirms a successful save with a long toast, then asks the system to pick up the new file.
 */
package com.daldanor.orthdoctor.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

final class SaveSuccessRunnable implements Runnable {
  final FileSaveCallback parent;
  private final File file;

  SaveSuccessRunnable(FileSaveCallback parent, File file) {
    this.parent = parent;
    this.file = file;
  }

  @Override
  public final void run() {
    Toast.makeText(parent.activity.context, "保存成功", Toast.LENGTH_LONG).show();
    // Broadcasting MEDIA_SCANNER_SCAN_FILE with the file's URI asks the media scanner to index
    // this one file, so gallery apps can show it.
    Intent i = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
    i.setData(Uri.fromFile(file));
    parent.activity.context.sendBroadcast(i);
  }
}

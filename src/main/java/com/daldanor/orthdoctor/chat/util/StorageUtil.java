package com.daldanor.orthdoctor.chat.util;

import android.os.Environment;

public final class StorageUtil {
  /**
   * 判断 sdcard 是否可用
   * <p/>
   * @return 如果 sdcard 已挂载，返回 true；否则返回 false
   */
  public static boolean isExternalStorageMounted() {
    // Only MEDIA_MOUNTED counts; read-only mounts return false.
    return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
  }
}

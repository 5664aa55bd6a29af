package com.daldanor.orthdoctor.chat.util;

import android.content.Intent;

/**
 * Describes one entry that can be shared, with its intent, text, link and icon resource.
 */
public interface ShareItem {
  /** 获取 Intent */
  Intent getIntent();

  /** 获取标题 */
  String getTitle();

  /** 获取说明 */
  String getContent();

  /** 获取链接 */
  String getUrl();

  /** 获取图标资源 */
  int getIconRes();
}

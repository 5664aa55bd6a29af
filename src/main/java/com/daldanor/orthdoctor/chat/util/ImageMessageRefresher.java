/*
 * Re-points an image message at the source URL held in its "chat" JSON attribute, saves the
 * change, and then asks the chat manager to fetch the message again.
 */
package com.daldanor.orthdoctor.chat.util;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.ImageMessageBody;

final class ImageMessageRefresher implements Runnable {
  final ImageMessageHolder holder;

  ImageMessageRefresher(ImageMessageHolder paramImageMessageHolder) {
    this.holder = paramImageMessageHolder;
  }

  @Override
  public final void run() {
    try {
      // A missing attribute or any other exception is logged and skipped, so the fetch below still
      // runs with the body unchanged; on success the full-image and thumbnail URLs both become the
      // same source URL.
      String str = this.holder.message.getJSONObjectAttribute("chat").getString("srcUrl");
      if (str != null) {
        StringBuilder localStringBuilder = new StringBuilder().append("srcUrl=").append(str);
        ImageMessageBody localImageMessageBody = (ImageMessageBody) this.holder.message.getBody();
        localImageMessageBody.setRemoteUrl(str);
        localImageMessageBody.setThumbnailUrl(str);
        EMChatManager.getInstance().updateMessageBody(this.holder.message);
      }
    } catch (Exception localException) {
      localException.printStackTrace();
    }
    EMChatManager.getInstance().asyncFetchMessage(this.holder.message);
  }
}

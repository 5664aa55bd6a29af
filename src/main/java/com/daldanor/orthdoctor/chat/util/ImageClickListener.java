/*
 * Opens the full-size image screen when a chat image is tapped, and first sends a read receipt for
 * a received one-to-one image. Everything it uses comes from the holder it is built with: the
 * image view, the hosting activity, the local and remote paths, and the message.
 */
package com.daldanor.orthdoctor.chat.util;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.daldanor.orthdoctor.chat.ui.ShowBigImage;

import java.io.File;

final class ImageClickListener implements View.OnClickListener {
  final ImageMessageHolder holder;

  ImageClickListener(ImageMessageHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View paramAnonymousView) {
    if (this.holder.imageView != null) {
      Intent localIntent = new Intent(this.holder.activity, ShowBigImage.class);
      File localFile = new File(this.holder.localPath);
      // A stored local file is preferred, and the viewer is given the remote path only when
      // nothing exists at the local path.
      if (localFile.exists()) {
        localIntent.putExtra("uri", Uri.fromFile(localFile));
      } else {
        localIntent.putExtra("remotepath", this.holder.remotePath);

      }
      // 这段代码没有效果
      this.holder.message.getChatType();
      EMMessage.ChatType localChatType = EMMessage.ChatType.Chat;
      // Receipts go only for unacked incoming messages outside group and chat-room chats. isAcked
      // is set before the send, so it stays true even when the ack throws, and the error is only
      // logged, so the viewer still opens.
      if ((this.holder.message != null)
          && (this.holder.message.direct == EMMessage.Direct.RECEIVE)
          && (!this.holder.message.isAcked)
          && (this.holder.message.getChatType() != EMMessage.ChatType.GroupChat)
          && (this.holder.message.getChatType() != EMMessage.ChatType.ChatRoom)) {
        try {
          this.holder.message.isAcked = true;
          EMChatManager.getInstance().ackMessageRead(this.holder.message.getFrom(),
              this.holder.message.getMsgId());
        } catch (Exception localException) {
          localException.printStackTrace();
        }
      }
      this.holder.activity.startActivity(localIntent);
    }
  }
}

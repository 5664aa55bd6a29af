/*
 * Handles a tap on an image message by opening ShowBigImage. It passes either the local file or
 * the secret, remote path and message needed to fetch the image remotely. It also sends a read
 * receipt for received single-chat images that are not yet acknowledged. The local path, remote
 * path and message are fixed when the listener is built for a row.
 */
package com.daldanor.orthdoctor.chat.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;
import com.easemob.chat.ImageMessageBody;
import com.easemob.util.EMLog;
import com.daldanor.orthdoctor.chat.ui.ShowBigImage;

import java.io.File;

final class ImageClickListener implements OnClickListener {
    private final EMMessage message;
    final MessageAdapter adapter;
    private final String imagePath;
    private final String remotePath;

    ImageClickListener(MessageAdapter adapter, String imagePath,
                       EMMessage message, String remotePath) {
        this.adapter = adapter;
        this.imagePath = imagePath;
        this.message = message;
        this.remotePath = remotePath;
    }

    @Override
    public final void onClick(View v) {
        EMLog.d("msg", "image view on click");
        Intent intent = new Intent(adapter.activity, ShowBigImage.class);

        File file = new File(imagePath);
        // A local copy wins: only its URI is passed, and the secret, remote path and message
        // extras are left out.
        if (file.exists()) {
            Uri uri = Uri.fromFile(file);
            intent.putExtra("uri", uri);
            EMLog.d("msg", "here need to check why download everytime");
        } else {
            // The local full size pic does not exist yet.
            // ShowBigImage needs to download it from the server
            // first
            intent.putExtra("secret", ((ImageMessageBody) message.getBody()).getSecret());
            intent.putExtra("remotepath", remotePath);
            intent.putExtra("message", message);
        }
        // Receipts go only to received, unacked messages outside group chats and chat rooms. If
        // the ack call throws, isAcked stays false, so a later tap tries again.
        if (message != null && message.direct == EMMessage.Direct.RECEIVE && !message.isAcked) {
            if (message.getChatType() != ChatType.GroupChat && message.getChatType() != ChatType.ChatRoom) {
                try {
                    EMChatManager.getInstance().ackMessageRead(message.getFrom(), message.getMsgId());
                    message.isAcked = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The viewer opens whether or not the receipt succeeded.
        adapter.activity.startActivity(intent);

    }
}

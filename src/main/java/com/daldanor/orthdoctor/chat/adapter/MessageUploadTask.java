/*
 * Reports a sent chat message to the app server once the chat SDK has finished with it. For a
 * message whose status is SUCCESS, it builds form parameters from the current user, the recipient
 * and type-specific fields, then posts them through `HttpPostClient` with a
 * `ServerResponseHandler`. That handler later marks the row as succeeded or failed. A FAIL status
 * marks the row as failed at once, and any other status does nothing.
 */
package com.daldanor.orthdoctor.chat.adapter;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.Status;
import com.easemob.chat.EMMessage.Type;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.util.EMLog;
import com.daldanor.orthdoctor.AppConfig;
import com.daldanor.orthdoctor.chat.util.HttpPostClient;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

final class MessageUploadTask implements Runnable {
    final MessageAdapter adapter;
    private final EMMessage message;
    private final MessageViewHolder holder;

    MessageUploadTask(MessageAdapter adapter, EMMessage message, MessageViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The status is logged before the checks below, so any outcome can be traced.
        EMLog.d("msg", "message status : " + this.message.status);
        if (this.message.status == Status.SUCCESS) {
            ArrayList<NameValuePair> params = new ArrayList<>();
            // Sender and recipient ids are sent as given by the SDK.
            params.add(new BasicNameValuePair("uid", EMChatManager.getInstance().getCurrentUser()));
            params.add(new BasicNameValuePair("friendId", this.message.getTo()));
            // The send-type code depends only on whether the recipient is the fixed id "111".
            if (this.message.getTo().equals("111"))
                params.add(new BasicNameValuePair("sendType", "84"));
            else
                params.add(new BasicNameValuePair("sendType", "85"));
            if (this.message.getType() == Type.TXT) {
                String content = ((TextMessageBody) this.message.getBody()).getMessage();
                try {
                    // `getStringAttribute` without a default throws when the attribute is absent.
                    // The catch then sends the text without a "type" parameter but still adds the
                    // content.
                    if (this.message.getStringAttribute("type").equalsIgnoreCase("exprwords"))
                        params.add(new BasicNameValuePair("type", "90"));
                    else
                        params.add(new BasicNameValuePair("type", "86"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                params.add(new BasicNameValuePair("content", content));
            } else if (this.message.getType() == Type.IMAGE) {
                params.add(new BasicNameValuePair("type", "87"));
                String remoteUrl = ((ImageMessageBody) this.message.getBody()).getRemoteUrl();
                params.add(new BasicNameValuePair("srcUrl", remoteUrl));
                String secret = ((ImageMessageBody) this.message.getBody()).getSecret();
                params.add(new BasicNameValuePair("shareSecret", secret));
            } else if (this.message.getType() == Type.VOICE) {
                params.add(new BasicNameValuePair("type", "88"));
                String remoteUrl = ((VoiceMessageBody) this.message.getBody()).getRemoteUrl();
                params.add(new BasicNameValuePair("srcUrl", remoteUrl));
                int length = ((VoiceMessageBody) this.message.getBody()).getLength();
                params.add(new BasicNameValuePair("voiceLen", String.valueOf(length)));
                String secret = ((VoiceMessageBody) this.message.getBody()).getSecret();
                params.add(new BasicNameValuePair("shareSecret", secret));
            }
            // The client is built on the adapter's activity.
            HttpPostClient client = new HttpPostClient(this.adapter.activity);
            Iterator<NameValuePair> iterator = params.iterator();
            while (iterator.hasNext()) {
                NameValuePair pair = iterator.next();
                String entry = String.valueOf(pair.getName()) + "=" + pair.getValue();
            }
            // The post callback receives this task, the row holder and the message, so the result
            // can be written back to the right row.
            client.post(new ServerResponseHandler(this, this.holder, this.message), params, AppConfig.serverUrl("https://m.service.example/app/wx/chat.do"));
            return;
        }
        // Only an explicit FAIL status updates the row here; any other non-success status leaves
        // it untouched.
        if (this.message.status == Status.FAIL)
            this.adapter.updateSendScuessStatus(this.holder, this.message, false);
    }
}

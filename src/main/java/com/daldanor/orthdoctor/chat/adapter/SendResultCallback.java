/*
 * Chat SDK callback for a sent message. Both success and error lead to the same adapter call,
 * chosen by the adapter's `syncWithServer` flag: `uploadMessage` when set, otherwise
 * `refreshMessage`. Progress is ignored.
 */
package com.daldanor.orthdoctor.chat.adapter;

import com.easemob.EMCallBack;
import com.easemob.chat.EMMessage;

final class SendResultCallback implements EMCallBack {
    final MessageAdapter adapter;
    private final EMMessage message;
    private final MessageViewHolder holder;

    SendResultCallback(MessageAdapter adapter, EMMessage message, MessageViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void onError(int code, String error) {
        // The outcome is not passed on, so the called method can tell success from failure only
        // through the message object itself.
        if (this.adapter.syncWithServer)
            this.adapter.uploadMessage(this.message, this.holder);
        else
            this.adapter.refreshMessage(this.message, this.holder);
    }

    @Override
    public final void onProgress(int progress, String status) {
    }

    @Override
    public final void onSuccess() {
        if (this.adapter.syncWithServer) {
            this.adapter.uploadMessage(this.message, this.holder);
            return;
        }
        this.adapter.refreshMessage(this.message, this.holder);
    }
}

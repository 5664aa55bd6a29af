/*
 * Chat SDK callback for a message with a file transfer. Progress values are posted to the UI
 * thread to update the row's percentage text. Success and error both lead to the same adapter
 * call, chosen by `syncWithServer`: `uploadMessage` or `refreshMessage`.
 */
package com.daldanor.orthdoctor.chat.adapter;

import com.easemob.EMCallBack;
import com.easemob.chat.EMMessage;

final class TransferCallback implements EMCallBack {
    final MessageAdapter adapter;
    private final EMMessage message;
    private final MessageViewHolder holder;

    TransferCallback(MessageAdapter adapter, EMMessage message, MessageViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void onError(int code, String error) {
        // The error code and text are dropped; the called method only receives the message and
        // holder.
        if (this.adapter.syncWithServer)
            this.adapter.uploadMessage(this.message, this.holder);
        else
            this.adapter.refreshMessage(this.message, this.holder);
    }

    @Override
    public final void onProgress(int progress, String status) {
        // A new task is created for each progress report, so the percentage view shows the latest
        // one posted.
        this.adapter.activity.runOnUiThread(new TransferProgressTask(this, this.holder, progress));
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

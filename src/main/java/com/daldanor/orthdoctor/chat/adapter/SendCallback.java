/*
 * Handles the chat SDK's send result for one row. On success or error it schedules a task on the
 * UI thread that hides the row's progress bar, and the success path also redraws the list.
 * Progress reports are ignored.
 */
package com.daldanor.orthdoctor.chat.adapter;

import com.easemob.EMCallBack;

final class SendCallback implements EMCallBack {
    final MessageAdapter adapter;
    private final MessageViewHolder holder;

    SendCallback(MessageAdapter adapter, MessageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onError(int code, String error) {
        // SDK callbacks may arrive off the UI thread, so the view change is posted through
        // `runOnUiThread`.
        this.adapter.activity.runOnUiThread(new SendFailureTask(this, this.holder));
    }

    @Override
    public final void onProgress(int progress, String status) {
    }

    @Override
    public final void onSuccess() {
        this.adapter.activity.runOnUiThread(new SendSuccessTask(this, this.holder));
    }
}

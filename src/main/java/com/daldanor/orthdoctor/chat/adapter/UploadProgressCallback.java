/*
 * Chat SDK callback that mirrors an upload into one row. Image progress is posted to the UI thread
 * as a percentage, and success posts a task that hides the progress views and redraws. Errors are
 * ignored.
 */
package com.daldanor.orthdoctor.chat.adapter;

import com.easemob.EMCallBack;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.Type;

final class UploadProgressCallback implements EMCallBack {
    final MessageAdapter adapter;
    private final EMMessage message;
    private final MessageViewHolder holder;

    UploadProgressCallback(MessageAdapter adapter, EMMessage message, MessageViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void onError(int code, String error) {
    }

    @Override
    public final void onProgress(int progress, String status) {
        // Progress from non-image messages is dropped, so only image rows show a percentage.
        if (this.message.getType() == Type.IMAGE)
            this.adapter.activity.runOnUiThread(new UploadProgressTask(this, this.holder, progress));
    }

    @Override
    public final void onSuccess() {
        this.adapter.activity.runOnUiThread(new UploadDoneTask(this, this.message, this.holder));
    }
}

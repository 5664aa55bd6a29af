/*
 * Runs on the UI thread when an upload finishes. For image messages it removes the progress bar
 * and percentage text from the row layout, and for every message type it redraws the list.
 */
package com.daldanor.orthdoctor.chat.adapter;

import android.view.View;

import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.Type;

final class UploadDoneTask implements Runnable {
    final UploadProgressCallback callback;
    private final EMMessage message;
    private final MessageViewHolder holder;

    UploadDoneTask(UploadProgressCallback callback, EMMessage message, MessageViewHolder holder) {
        this.callback = callback;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void run() {
        if (this.message.getType() == Type.IMAGE) {
            // GONE rather than INVISIBLE, so the finished image row no longer reserves space for
            // the progress views.
            this.holder.progressBar.setVisibility(View.GONE);
            this.holder.percentageView.setVisibility(View.GONE);
        }
        // Redraws for all message types, not only images.
        this.callback.adapter.notifyDataSetChanged();
    }
}

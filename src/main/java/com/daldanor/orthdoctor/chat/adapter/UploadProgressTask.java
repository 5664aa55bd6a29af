/*
 * Shows one image upload progress value, with a percent sign, in the row's percentage view;
 * `UploadProgressCallback` posts it to the UI thread.
 */
package com.daldanor.orthdoctor.chat.adapter;

final class UploadProgressTask implements Runnable {
    final UploadProgressCallback callback;
    private final MessageViewHolder holder;
    private final int progress;

    UploadProgressTask(UploadProgressCallback callback, MessageViewHolder holder, int progress) {
        this.callback = callback;
        this.holder = holder;
        this.progress = progress;
    }

    @Override
    public final void run() {
        // For example, a progress of 7 becomes "7%"; the value is not clamped.
        this.holder.percentageView.setText(String.valueOf(this.progress) + "%");
    }
}

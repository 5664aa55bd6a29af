/*
 * Writes one transfer progress value into the row's percentage view; posted to the UI thread by
 * `TransferCallback`.
 */
package com.daldanor.orthdoctor.chat.adapter;

final class TransferProgressTask implements Runnable {
    final TransferCallback callback;
    private final MessageViewHolder holder;
    private final int progress;

    TransferProgressTask(TransferCallback callback, MessageViewHolder holder, int progress) {
        this.callback = callback;
        this.holder = holder;
        this.progress = progress;
    }

    @Override
    public final void run() {
        // The value is shown as is with a percent sign; for example, 42 becomes "42%".
        this.holder.percentageView.setText(String.valueOf(this.progress) + "%");
    }
}

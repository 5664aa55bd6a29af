/*
 * Hides the row's progress bar after a failed send; it does not redraw the list.
 */
package com.daldanor.orthdoctor.chat.adapter;

import android.view.View;

final class SendFailureTask implements Runnable {
    final SendCallback callback;
    private final MessageViewHolder holder;

    SendFailureTask(SendCallback callback, MessageViewHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // INVISIBLE keeps the bar's space in the row layout.
        this.holder.progressBar.setVisibility(View.INVISIBLE);
    }
}

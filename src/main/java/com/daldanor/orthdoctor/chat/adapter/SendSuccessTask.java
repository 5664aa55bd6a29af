/*
 * Runs on the UI thread after a successful send: it hides the row's progress bar and redraws the
 * adapter, reached through the callback's adapter field.
 */
package com.daldanor.orthdoctor.chat.adapter;

import android.view.View;

final class SendSuccessTask implements Runnable {
    final SendCallback callback;
    private final MessageViewHolder holder;

    SendSuccessTask(SendCallback callback, MessageViewHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.progressBar.setVisibility(View.INVISIBLE);
        // The redraw lets rows rebind with the message's new state.
        this.callback.adapter.notifyDataSetChanged();
    }
}

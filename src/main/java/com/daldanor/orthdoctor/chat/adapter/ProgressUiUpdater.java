/*
 * Refreshes one row's send-progress views on the UI thread, once per timer tick. It stops the
 * shared Timer when the message reaches a final status.
 */
package com.daldanor.orthdoctor.chat.adapter;

import android.view.View;
import android.widget.Toast;

import com.easemob.chat.EMMessage;
import com.daldanor.orthdoctor.R;

import java.util.Timer;

final class ProgressUiUpdater implements Runnable {

    private final MessageViewHolder holder;
    private final Timer timer;
    final SendProgressTimerTask parent;
    private final EMMessage message;

    ProgressUiUpdater(final SendProgressTimerTask parent, final MessageViewHolder holder, EMMessage message,
            Timer timer) {
        this.parent = parent;
        this.holder = holder;
        this.message = message;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Progress views are shown on every tick, so a row reused while sending still displays
        // them; for example, progress 42 shows "42%".
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.progressText.setVisibility(View.VISIBLE);
        holder.progressText.setText(message.progress + "%");
        if (message.status == EMMessage.Status.SUCCESS) {
            holder.progressBar.setVisibility(View.GONE);
            holder.progressText.setVisibility(View.GONE);
            // Cancelling the timer ends further ticks. Any other status, such as still sending,
            // leaves the timer running for the next tick.
            timer.cancel();
        } else if (message.status == EMMessage.Status.FAIL) {
            holder.progressBar.setVisibility(View.GONE);
            holder.progressText.setVisibility(View.GONE);
            // On failure the fail icon appears and a short toast joins the two failure strings
            // from resources.
            holder.failIcon.setVisibility(View.VISIBLE);
            Toast.makeText(parent.adapter.activity,
                    parent.adapter.activity.getString(R.string.send_fail)
                            + parent.adapter.activity.getString(R.string.connect_failuer_toast), Toast.LENGTH_SHORT).show();
            timer.cancel();
        }
    }
}

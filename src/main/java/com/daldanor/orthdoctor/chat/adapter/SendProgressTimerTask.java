/*
 * A Timer task that, on each tick, posts a ProgressUiUpdater to the activity's UI thread, because
 * Timer runs tasks on its own background thread.
 */
package com.daldanor.orthdoctor.chat.adapter;

import com.easemob.chat.EMMessage;

import java.util.Timer;
import java.util.TimerTask;

final class SendProgressTimerTask extends TimerTask {
    private final MessageViewHolder holder;
    private final EMMessage message;
    private final Timer timer;
    final MessageAdapter adapter;

    SendProgressTimerTask(final MessageAdapter adapter, final MessageViewHolder holder, final EMMessage message,
            Timer timer) {
        this.adapter = adapter;

        this.holder = holder;
        this.message = message;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // A new updater is built every tick, and each one shares the same holder, message and
        // timer.
        adapter.activity.runOnUiThread(new ProgressUiUpdater(this, holder, message, timer));
    }

}

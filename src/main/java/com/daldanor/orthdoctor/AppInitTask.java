/*
 * Runnable that, when run, has ChatHelper refresh the unread badge using the stored context; the
 * AppReceiver is kept alongside it.
 */
package com.daldanor.orthdoctor;

import android.content.Context;

import com.daldanor.orthdoctor.util.ChatHelper;

final class AppInitTask implements Runnable {

    private final Context context;
    final AppReceiver receiver;

    AppInitTask(AppReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public final void run() {
        ChatHelper.refreshUnreadBadge(context);
    }
}

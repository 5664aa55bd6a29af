/*
 * Second startup stage, queued by StartupTask: it calls initEase on the AppStart, then, only with
 * a network and a non-empty App.userId, starts SyncService and may report complete info.
 */
package com.daldanor.orthdoctor;

import android.content.Intent;
import android.text.TextUtils;

import com.daldanor.orthdoctor.sync.SyncService;
import com.daldanor.orthdoctor.util.NetworkUtil;
import com.daldanor.orthdoctor.util.Preferences;

final class SyncStartTask implements Runnable {
    final StartupTask startupTask;

    SyncStartTask(StartupTask startupTask) {
        this.startupTask = startupTask;
    }

    @Override
    public final void run() {
        startupTask.start.initEase();
        boolean isConnected = NetworkUtil.isNetworkAvailable(startupTask.start);
        // Both checks must pass; a null or empty userId skips the sync and the info check
        // entirely.
        if (isConnected && !TextUtils.isEmpty(App.userId)) {
            Intent service = new Intent(startupTask.start, SyncService.class);
            service.putExtra("LAUNCH", 100);
            startupTask.start.startService(service);
            boolean isDone = Preferences.isInfoComplete(startupTask.start);
            if (isDone) {
                startupTask.start.startupHelper.onInfoComplete();
            }
        }
    }
}

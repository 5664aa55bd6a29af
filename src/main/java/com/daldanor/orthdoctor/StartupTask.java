package com.daldanor.orthdoctor;

import com.daldanor.orthdoctor.util.AppUtils;

/**
 * Installs crash reporting first, syncs the config (resource.db), then queues the sync startup work.
 */
final class StartupTask implements Runnable {
    final AppStart start;

    StartupTask(AppStart start) {
        this.start = start;
    }

    @Override
    public final void run() {
        start.crashReport();
        start.configInteractor.onFailure(AppUtils.getPackageInfo(start).versionName);
        Runnable task = new SyncStartTask(this);
        TaskExecutor.getInstance().execute(task);
    }
}

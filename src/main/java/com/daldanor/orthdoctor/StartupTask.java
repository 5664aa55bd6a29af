package com.daldanor.orthdoctor;

/**
 * Installs crash reporting first, then queues the sync startup work.
 */
final class StartupTask implements Runnable {
    final AppStart start;

    StartupTask(AppStart start) {
        this.start = start;
    }

    @Override
    public final void run() {
        start.crashReport();
        Runnable task = new SyncStartTask(this);
        TaskExecutor.getInstance().execute(task);
    }
}

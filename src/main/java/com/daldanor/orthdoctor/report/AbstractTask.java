package com.daldanor.orthdoctor.report;

/**
 * A task that TaskScheduler queues once per key and TaskWorker uploads.
 */
public abstract class AbstractTask {
    private final String taskKey;

    public AbstractTask(String taskKey) {
        this.taskKey = taskKey;
    }

    public String getTaskKey() {
        return taskKey;
    }

    /** Runs on the worker thread; true when the upload went through. */
    public abstract boolean upload();

    public abstract boolean onSuccess();

    public abstract boolean onFailure();
}

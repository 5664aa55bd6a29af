/*
 * Receives upload results from TaskWorker and calls the task's success or failure callback. It
 * then clears the scheduler's busy flag and wakes the worker so the next task can start.
 */
package com.daldanor.orthdoctor.report;

import android.os.Handler;
import android.os.Message;

/**
 * @类名 TaskResultHandler
 * @描述 任务结果处理
 */
final class TaskResultHandler extends Handler {
    final TaskScheduler scheduler;
    TaskResultHandler(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void handleMessage(Message message) {
        AbstractTask task = (AbstractTask) message.obj;
        // The codes 1 and 2 match the ones sent by TaskWorker.dealObj. Any other code is ignored
        // and leaves busy unchanged.
        switch (message.what) {
            case 1 /* 成功 */:
                if (null != task) {
                    task.onSuccess();
                }
                synchronized (this.scheduler.taskQueue) {
                    this.scheduler.busy = false;
                    this.scheduler.taskQueue.notify();
                }
                break;
            case 2 /* 失败 */:
                if (null != task) {
                    task.onFailure();
                }
                synchronized (this.scheduler.taskQueue) {
                    this.scheduler.busy = false;
                    this.scheduler.taskQueue.notify();
                }
                break;
            default:
                break;
        }
    }
}

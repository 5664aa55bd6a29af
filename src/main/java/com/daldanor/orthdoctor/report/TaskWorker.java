/*
 * A background thread that takes the first queued task, waits while an earlier task is still being
 * handled, runs the upload and posts the result to the scheduler's handler. It leaves the loop
 * when it finds the queue empty and then clears the global instance, so the next getInstance call
 * builds a fresh scheduler and worker.
 */
package com.daldanor.orthdoctor.report;

import android.os.Message;
import android.os.Process;

/**
 * @类名 TaskWorker
 * @描述 任务工作者
 */
final class TaskWorker extends Thread {
    final TaskScheduler scheduler;

    TaskWorker(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (!this.scheduler.taskQueue.isEmpty()) {
            AbstractTask abstractTask;
            synchronized (this.scheduler.taskQueue) {
                /* 如果队列繁忙，等待 */
                while (this.scheduler.busy) {
                    try {
                        this.scheduler.taskQueue.wait();
                    } catch (InterruptedException e) {
                        // 被中断时继续等待
                    }
                }
                // busy stays true until TaskResultHandler clears it, so each upload and its
                // callback finish before the next task is removed.
                abstractTask = this.scheduler.taskQueue.removeFirst();
            }
            // 如果取出了任务，执行相关工作
            if (null != abstractTask) {
                try {
                    this.scheduler.busy = true;
                    boolean result = abstractTask.upload();
                    this.dealObj(result, abstractTask);
                } catch (RuntimeException e) {
                    // A runtime exception from upload means no result message is sent, so busy is
                    // released here; otherwise the handler would never reset it.
                    synchronized (this.scheduler.taskQueue) {
                        this.scheduler.busy = false;
                        this.scheduler.taskQueue.notify();
                    }
                }
            }
        }
        TaskScheduler.instance = null;
    }

    private void dealObj(boolean isOk, AbstractTask abstractTask) {
        Message message;
        if (isOk) {
            message = this.scheduler.handler.obtainMessage(1);
        } else {
            message = this.scheduler.handler.obtainMessage(2);
        }
        message.obj = abstractTask;
        this.scheduler.handler.sendMessage(message);
    }
}

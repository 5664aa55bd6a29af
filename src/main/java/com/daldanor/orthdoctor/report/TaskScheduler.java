/*
 * Keeps one process-wide queue of upload tasks and a background TaskWorker that runs them one at a
 * time. addTask appends under the queue lock and wakes the worker. Results come back through
 * TaskResultHandler, which clears busy so the worker can take the next task. The queue object
 * doubles as the lock and wait monitor for all three classes.
 */
package com.daldanor.orthdoctor.report;

import android.content.Context;
import android.os.Handler;

import java.util.LinkedList;

/**
 * @类名 TaskScheduler
 * @描述 任务调度器
 */
public final class TaskScheduler {
    /** 调度器实例 */
    static TaskScheduler instance = null;

    /** 当前是否繁忙 */
    boolean busy = false;

    /** 任务队列 */
    LinkedList<AbstractTask> taskQueue;

    /** 回调handler */
    Handler handler;

    private Context context;

    /** 任务成功标识 */
    private final int successWhat = 1;

    /** 任务失败标识 */
    private final int failureWhat = 2;

    /** 任务工作线程 */
    private TaskWorker worker;

    /**
     * 私有构造
     */
    private TaskScheduler(Context context) {
        this.context = context;
        // The handler binds to the looper of the thread that first calls getInstance, so result
        // callbacks run on that thread.
        this.handler = new TaskResultHandler(this);
        this.taskQueue = new LinkedList<AbstractTask>();
        // 建立worker线程
        this.worker = new TaskWorker(this);
        this.worker.start();
    }
    /**
     * 建立一个Context至全局的任务调度中心
     */
    public static synchronized TaskScheduler getInstance(Context context) {
        if (null == instance) {
            instance = new TaskScheduler(context);
        }
        return instance;
    }
    /**
     * 添加任务
     * @param abstractTask 接口抽象任务
     * @return 是否成功插入队列
     */
    public boolean addTask(AbstractTask abstractTask) {
        if (null == TaskScheduler.instance) {
            TaskScheduler.getInstance(this.context);
        }
        boolean doAdd = true;
        synchronized (this.taskQueue) {
            for (int i = 0; i < this.taskQueue.size(); ++i) {
                // A task whose key equals one already queued is rejected and false is returned.
                // Tasks already taken by the worker are no longer in the queue, so they do not
                // count.
                if (this.taskQueue.get(i).getTaskKey().equals(abstractTask.getTaskKey())) {
                    doAdd = false;
                    break;
                }
            }
            if (doAdd) {
                this.taskQueue.add(abstractTask);
                this.taskQueue.notify();
            }
        }
        return doAdd;
    }
}

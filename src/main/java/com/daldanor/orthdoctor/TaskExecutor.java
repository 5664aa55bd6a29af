/*
 * Single shared thread pool for background tasks. With zero core threads, new tasks go to a 3-slot
 * queue served by one worker; more workers, up to 3, start only when the queue is full, so at most
 * six tasks are held at once. Beyond that, execute prints the rejection and the task is dropped.
 */
package com.daldanor.orthdoctor;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
    private static TaskExecutor instance = null;
    private static int corePoolSize = 0;// 线程池中的线程数，当有新的任务要执行的时候其实是先判断当前池内的线程数是否大于等于这个值，如果不是，它会新建一个线程来执行这个任务，如果是则将任务放入排队队列中。
    private static int maxPoolSize = 3; // 这个参数是说当排队的队列满了以后，它会判断当前池内的总线程数是否大于等于这个参数，如果不是，它会新建一个线程执行排队的任务，如果是，则执行Reject过程。
    /**
     * Used with TimeUnit.SECONDS, so an idle extra worker waits 10000 seconds before ending.
     */
    private static long keepAliveTime = 10000L;// 这个是说当前池内线程数如果大于corePoolSize的话，那么空下来的线程等待新任务的最长时间（单位：秒）。
    private ThreadPoolExecutor executor = null;
    private BlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<>(3);

    private TaskExecutor() {
        try {
            executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, TimeUnit.SECONDS, workQueue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    public final void execute(Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException rejected) {
            rejected.printStackTrace();
        }
    }
}

/*
 * One process-wide ThreadPoolExecutor behind a double-checked lazy singleton; callers submit tasks
 * with execute and can withdraw queued ones with remove.
 */
package com.fentazo.yunjianart.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 全局线程池：读文件、下图片、上传等后台任务
 */
public class ThreadPoolManagerUtil {

    /**
     * volatile so that a thread passing the unsynchronized first check sees a fully constructed
     * instance.
     */
    private static volatile ThreadPoolManagerUtil sInstance;
    private final ThreadPoolExecutor mExecutor;

    private ThreadPoolManagerUtil() {
        // Core equals max with at least 2 threads (8 processors give 8). With an unbounded queue,
        // extra tasks wait instead of starting new threads.
        int core = Math.max(2, Runtime.getRuntime().availableProcessors());
        mExecutor = new ThreadPoolExecutor(core, core, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // Idle threads, core ones included, end after 30 seconds.
        mExecutor.allowCoreThreadTimeOut(true);
    }

    public static ThreadPoolManagerUtil getInstance() {
        if (sInstance == null) {
            synchronized (ThreadPoolManagerUtil.class) {
                if (sInstance == null) sInstance = new ThreadPoolManagerUtil();
            }
        }
        return sInstance;
    }

    public void execute(Runnable runnable) {
        // Null tasks are ignored instead of throwing.
        if (runnable != null) mExecutor.execute(runnable);
    }

    /**
     * 从队列里移除还没开始执行的任务；已在执行的不受影响
     */
    public void remove(Runnable runnable) {
        if (runnable != null) mExecutor.remove(runnable);
    }
}

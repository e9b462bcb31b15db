package app.concurrent;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A thread pool with a bounded number of threads and a bounded queue: tasks past the queue's room
 * are refused (RejectedExecutionException), and idle threads above the core count end after the
 * keep-alive time.
 */
public final class BoundedExecutor extends ThreadPoolExecutor {

    public BoundedExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }
}

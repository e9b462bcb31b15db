package schedulers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.rx.ClientContext;
import app.scheduling.CoreSyncScheduler;

/**
 * The app's shared background scheduler: a pool of daemon threads, one per processor, that runs
 * work off the main thread. DEFAULT, background and defaultScheduler are that one scheduler;
 * executors holds the pools made here, so they can be purged or shut down together.
 */
public final class SchedulerPool {

    public static final Map<ScheduledExecutorService, Object> executors = new ConcurrentHashMap<>();

    public static final ClientContext background = new CoreSyncScheduler(newPool("app-background"), 1);
    public static final ClientContext DEFAULT = background;
    public static final ClientContext defaultScheduler = background;

    private SchedulerPool() {
    }

    private static ScheduledExecutorService newPool(String name) {
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            thread.setPriority(Thread.NORM_PRIORITY);
            return thread;
        };
        ScheduledExecutorService pool = Executors.newScheduledThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors()), factory);
        executors.put(pool, pool);
        return pool;
    }
}

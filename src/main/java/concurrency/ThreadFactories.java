package concurrency;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Thread factories for the transport's pools.
 */
public final class ThreadFactories {
    private ThreadFactories() {
    }

    /**
     * Daemon threads named by the format and a running count, for example "grpc-okhttp-%d" gives
     * grpc-okhttp-0, grpc-okhttp-1, ...
     */
    public static ThreadFactory newThreadFactory(String nameFormat) {
        AtomicLong count = new AtomicLong();
        return runnable -> {
            Thread thread = new Thread(runnable, String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }
}

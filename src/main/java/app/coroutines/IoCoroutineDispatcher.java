package app.coroutines;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Coroutine dispatcher for blocking IO work, running on a bounded pool of daemon threads.
 */
public final class IoCoroutineDispatcher extends CoroutineDispatcher {
    private final int parallelism;
    private final ExecutorService executor;

    public IoCoroutineDispatcher(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
        this.parallelism = parallelism;
        final AtomicInteger counter = new AtomicInteger();
        ThreadFactory factory = r -> {
            Thread t = new Thread(r, "io-pool-" + counter.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
        this.executor = Executors.newFixedThreadPool(parallelism, factory);
    }

    public int getParallelism() {
        return parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public String toString() {
        return "IoCoroutineDispatcher[" + parallelism + "]";
    }
}

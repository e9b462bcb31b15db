package Sh;

import java.util.concurrent.TimeUnit;

/**
 * Runs work on some thread (the main thread, a pool); streams are observed on it. d() runs a task
 * after a delay, c() at once; the returned handle cancels a task that has not run yet.
 */
public abstract class s_2 {

    public abstract Th.c_2 d(Runnable task, long delay, TimeUnit unit);

    public Th.c_2 c(Runnable task) {
        return d(task, 0L, TimeUnit.NANOSECONDS);
    }

    /** Milliseconds of this scheduler's clock. */
    public long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
}

package jobs;

import java.util.concurrent.Future;

/**
 * Work started for an owner (the payment it runs for); cancelling stops the work if it is still
 * running.
 */
public class Job {
    public final Object owner;
    private final Future<?> work;
    private volatile boolean cancelled;

    public Job(Object owner, Future<?> work) {
        this.owner = owner;
        this.work = work;
    }

    public void cancel() {
        this.cancelled = true;
        if (this.work != null) {
            this.work.cancel(true);
        }
    }

    public boolean isCancelled() {
        return this.cancelled;
    }
}

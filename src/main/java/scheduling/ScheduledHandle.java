package scheduling;

import handles.Handle;

import java.util.concurrent.Future;

/** The handle on a scheduled task: letting it go cancels the task if it has not run yet. */
public final class ScheduledHandle implements Handle {
    private final Future<?> future;
    private volatile boolean disposed;

    public ScheduledHandle(Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            future.cancel(false);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}

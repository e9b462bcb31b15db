package reactive;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.disposables.Cancellable;

/** Runs tasks after a delay on its own single thread; each scheduled task can be called off. */
public final class TaskScheduler {
    private final ScheduledExecutorService executor;

    public TaskScheduler(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    public TaskScheduler() {
        this(Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "TaskScheduler");
            thread.setDaemon(true);
            return thread;
        }));
    }

    /** Runs task after delay; cancelling the result stops it if it has not run yet. */
    public Cancellable schedule(Runnable task, long delay, TimeUnit unit) {
        final ScheduledFuture<?> future = executor.schedule(task, delay, unit);
        return new Cancellable() {
            @Override
            public void cancel() {
                future.cancel(false);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }
        };
    }
}

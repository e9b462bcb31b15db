package app.map.overlay;

import app.disposables.DisposableRef;
import app.scheduling.CoreSyncScheduler;

import java.util.concurrent.TimeUnit;

/**
 * Runs a task on a scheduler after a delay, at most one run pending at a time: a schedule call
 * while a run is already waiting is folded into it, unless it asks for an earlier run.
 */
public final class ThrottledRunner {
    public final CoreSyncScheduler scheduler;
    public final Runnable task;
    private DisposableRef pending;
    private long pendingAt;

    public ThrottledRunner(CoreSyncScheduler scheduler, Runnable task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    /** Asks for a run delayMs from now (0 for as soon as possible). */
    public synchronized void schedule(long delayMs) {
        long at = System.currentTimeMillis() + Math.max(0L, delayMs);
        DisposableRef current = this.pending;
        if (current != null && !current.isDisposed()) {
            if (this.pendingAt <= at) {
                return;
            }
            // An earlier run is wanted: the later one is called off.
            current.dispose();
        }
        this.pendingAt = at;
        this.pending = this.scheduler.schedule2(this::run, Math.max(0L, delayMs), TimeUnit.MILLISECONDS);
    }

    /** Calls off a run that has not started yet. */
    public synchronized void cancel() {
        if (this.pending != null) {
            this.pending.dispose();
            this.pending = null;
        }
    }

    private void run() {
        synchronized (this) {
            this.pending = null;
        }
        this.task.run();
    }
}

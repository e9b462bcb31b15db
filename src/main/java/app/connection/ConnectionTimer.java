package app.connection;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Runs the connection's check task after a delay on the main thread; pending holds the runs queued
 * and not yet started.
 */
public final class ConnectionTimer {
    public final Set<Runnable> pending = Collections.synchronizedSet(new LinkedHashSet<>());
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task;

    public ConnectionTimer(Runnable task) {
        this.task = task;
    }

    /** Queues one run of the task after delayMillis (0 runs it on the next main-loop turn). */
    public void schedule(long delayMillis) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                pending.remove(this);
                task.run();
            }
        };
        pending.add(run);
        handler.postDelayed(run, Math.max(0L, delayMillis));
    }
}

package app.monitor;

import android.os.Handler;
import android.os.Looper;

import app.platform.Registry;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Watches the main thread: task runs every interval ms on its own thread, posts a tick to the main
 * looper, and records a stuck main thread when the previous tick has not run yet.
 */
public final class Scheduler {
    /** Milliseconds between two checks. */
    public static final int interval = 500;

    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    private static volatile boolean tickPending;
    private static volatile boolean reported;

    public static final Runnable task = () -> {
        if (tickPending) {
            // Reported once per stall; the next tick that runs allows a new report.
            if (!reported) {
                reported = true;
                Registry.instance.add("main thread did not respond for " + interval + " ms");
            }
            return;
        }
        tickPending = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            tickPending = false;
            reported = false;
        });
    };

    private Scheduler() {
    }
}

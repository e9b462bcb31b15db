package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for play-services-tasks: a switch that, once thrown ({@code cancel}), tells the runnables registered on it. */
public final class CancellationTokenSource {

    private final Object lock = new Object();
    private boolean canceled;
    private final List<Runnable> onCanceled = new ArrayList<>();

    public void cancel() {
        List<Runnable> toRun;
        synchronized (lock) {
            if (canceled) return;
            canceled = true;
            toRun = new ArrayList<>(onCanceled);
            onCanceled.clear();
        }
        for (Runnable runnable : toRun) runnable.run();
    }

    public boolean isCancellationRequested() {
        synchronized (lock) {
            return canceled;
        }
    }

    /** Runs the runnable when canceled (at once when already canceled). */
    public void onCanceledRequested(Runnable runnable) {
        synchronized (lock) {
            if (!canceled) {
                onCanceled.add(runnable);
                return;
            }
        }
        runnable.run();
    }
}

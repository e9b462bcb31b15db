package app.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Work for the update service, run on its thread; source is the completion source of the caller's
 * task, which the work completes or fails.
 */
public abstract class Task implements Runnable {
    public final TaskCompletionSource source;

    protected Task(TaskCompletionSource source) {
        this.source = source;
    }
}

package app.activity;

/**
 * Holds work put off until later (until a screen is ready, for example); whoever runs it clears
 * it, so it runs once.
 */
public class PendingRunnableHolder {
    public Runnable pendingRunnable;

    /** Keeps the runnable to run later, in place of any earlier one not yet run. */
    public void postpone(Runnable runnable) {
        this.pendingRunnable = runnable;
    }
}

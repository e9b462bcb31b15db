// Written from its callers: the tracker of MainScreen's dispatch presenter, started once (started, start)
package app.dispatch;

public final class DispatchTracker {
    public boolean started;
    /** Runs when the tracker starts (null: nothing to run). */
    public Runnable onStart;

    public void start() {
        if (onStart != null) {
            onStart.run();
        }
    }
}

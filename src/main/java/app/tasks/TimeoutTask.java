package app.tasks;

import app.connection2.ConnectionTrace;
import app.connection2.ConnectionTraceTracker;

/**
 * A task run when a timeout passes, by kind: 12 reports the connection's threshold trace, since
 * the session is not ready within the threshold, and drops it so it is not reported again.
 */
public final class TimeoutTask implements Runnable {
    public final Object target;
    public final int kind;

    public TimeoutTask(Object target, int kind) {
        if (kind != 12) {
            throw new IllegalArgumentException("TimeoutTask has no kind " + kind);
        }
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ConnectionTraceTracker tracker = (ConnectionTraceTracker) target;
        ConnectionTrace trace = tracker.thresholdTrace;
        tracker.thresholdTrace = null;
        tracker.report(trace);
    }
}

// Written from its caller (app.tasks2.DispatchingSupplier, default kind): records how long a timed request took once it ended.
package app.elapsed;

import app.timing.TimedRequester;

/** Run when a timed request ends (kind 1): stores the time since its start on the requester. */
public final class ElapsedTimeMapper implements Runnable {
    public final TimedRequester requester;
    public final int kind;
    public final long startTime;

    public ElapsedTimeMapper(TimedRequester requester, int kind, long startTime) {
        this.requester = requester;
        this.kind = kind;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        requester.lastElapsed = System.currentTimeMillis() - startTime;
    }
}

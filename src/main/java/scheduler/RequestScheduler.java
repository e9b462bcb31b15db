// Written from its caller (material.sidesheet.DispatchRunnable kind 17): starts a state's queued requests while its limits allow (its run is DispatchRunnable kind 17).
package scheduler;

import java.util.concurrent.TimeUnit;

import material.sidesheet.DispatchRunnable;
import ordering.FairQueue;
import requests.RequestState;

/**
 * Starts queued requests fairly while the limits allow; scheduleIn runs the next pass after the
 * delay, on the scheduler. Once stopped it starts nothing more.
 */
public final class RequestScheduler {
    public final RequestState state;
    public final FairQueue queue = new FairQueue();
    public final Sh.s_2 scheduler;
    public boolean stopped;
    /** The failure of the last request that failed (null while none has). */
    public Throwable lastError;

    public RequestScheduler(RequestState state, Sh.s_2 scheduler) {
        this.state = state;
        this.scheduler = scheduler;
    }

    public void scheduleIn(long delay) {
        if (!stopped) {
            scheduler.d(new DispatchRunnable(this, 17), delay, TimeUnit.MILLISECONDS);
        }
    }

    public void stop() {
        stopped = true;
    }
}

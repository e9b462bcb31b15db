// Written from its caller (material.sidesheet.DispatchRunnable kind 17): a queued request the scheduler starts when it is ready.
package scheduler;

import core.RequestContext;

/** How long, at the context's moment, this request must still wait: 0 ready now, a negative value never. */
public interface Request {
    long delayFor(RequestContext context);
}

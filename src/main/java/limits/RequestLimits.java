// Written from its caller (material.sidesheet.DispatchRunnable kind 17): how many requests may be pending and running at once.
package limits;

/** The most requests that may be pending and active at one time. */
public final class RequestLimits {
    public final long maxPending;
    public final long maxActive;

    public RequestLimits(long maxPending, long maxActive) {
        this.maxPending = maxPending;
        this.maxActive = maxActive;
    }
}

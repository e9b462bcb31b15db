// Written from its caller (app.tasks2.DispatchingSupplier, default kind): runs requests and keeps how long each took.
package app.timing;

/**
 * Runs timed requests: clock gives the start time read before a request, and the elapsed time of
 * the last one that ended is kept in lastElapsed.
 */
public class TimedRequester {
    /** The clock the start and end times are read from. */
    public final Object clock;
    /** How long the last request took, in the clock's unit; -1 before any ended. */
    public volatile long lastElapsed = -1L;

    public TimedRequester(Object clock) {
        this.clock = clock;
    }
}

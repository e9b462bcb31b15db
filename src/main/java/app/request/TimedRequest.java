// Written from its caller (app.tasks2.DispatchingSupplier, default kind): a request whose run is timed.
package app.request;

/** A request whose run is timed: the single that performs it. */
public class TimedRequest {
    /** The single that performs the request (an Sh.t_2). */
    public final Object source;

    public TimedRequest(Object source) {
        this.source = source;
    }
}

// Written from its caller (app.tasks2.DispatchingSupplier, default kind): gives a timed request's single when it is subscribed.
package app.request;

/** Gives, by kind, what a timed request runs; kind 1 the single that performs it. */
public final class TimedRequestCallable implements Vh.k<Object> {
    public final TimedRequest request;
    public final int kind;

    public TimedRequestCallable(TimedRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return request.source;
    }
}

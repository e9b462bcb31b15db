package core;

/**
 * What queued requests are judged against at one moment: the counter time it was taken at and the
 * supplier of the clock's current reading.
 */
public final class RequestContext {
    public final long now;
    public final Object supplier;

    public RequestContext(long now, Object supplier) {
        this.now = now;
        this.supplier = supplier;
    }
}

package app.state;

import app.core3.SessionSource;
import app.core3.ValueHolder;

/**
 * The state of the passenger's session: where the session is read from, the resolver of its
 * analytics (the session's stored analytics pair, costType), and the holder of its current trip.
 */
public final class SessionState extends storage.StorageHolder {
    public final SessionSource source;
    public final Object resolver;
    public final ValueHolder trip;

    public SessionState(SessionSource source, Object resolver, ValueHolder trip) {
        this.source = source;
        this.resolver = resolver;
        this.costType = resolver;
        this.trip = trip;
    }
}

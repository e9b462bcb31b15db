package app.payment4;

/**
 * The streams an account loader follows: the account events ({@code events}), the predicate that
 * picks the ones it handles ({@code predicate}), and the entity ids of updated accounts ({@code updates}).
 */
public final class StreamBundle {
    public final Object events;
    public final Object predicate;
    public final Object updates;

    public StreamBundle(Object events, Object predicate, Object updates) {
        this.events = events;
        this.predicate = predicate;
        this.updates = updates;
    }
}

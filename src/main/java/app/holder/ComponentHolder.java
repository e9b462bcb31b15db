package app.holder;

/**
 * The session parts the config syncer follows: the event stream, the mapper of its events, the
 * message router (whose transport carries requests and connection events) and the update stream.
 */
public final class ComponentHolder {
    public final Object events;
    public final Object mapper;
    public final Object router;
    public final Object updates;

    public ComponentHolder(Object events, Object mapper, Object router, Object updates) {
        this.events = events;
        this.mapper = mapper;
        this.router = router;
        this.updates = updates;
    }
}

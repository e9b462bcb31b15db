package tracking;

/**
 * The trackers that constraint controllers watch: three state trackers, the request queue the
 * queue, storage and resource controllers share, and the context network state is read from.
 * The values are typed by the controllers that read them.
 */
public class TrackerRegistry {
    public final Object context;
    public final Object primaryTracker;
    public final Object secondaryTracker;
    public final Object tertiaryTracker;
    public final Object requestQueue;

    public TrackerRegistry(Object context, Object primaryTracker, Object secondaryTracker,
                           Object tertiaryTracker, Object requestQueue) {
        this.context = context;
        this.primaryTracker = primaryTracker;
        this.secondaryTracker = secondaryTracker;
        this.tertiaryTracker = tertiaryTracker;
        this.requestQueue = requestQueue;
    }

    /**
     * The address hints for a query, of the autocomplete type whose wire value is type (the address
     * loaders' lookup). This registry holds no places lookup, so it finds none; the places lookup
     * (app.places.TrackerRegistry) answers from the server.
     */
    public Sh.t_2 find(int type, String query) {
        return Sh.t_2.e(java.util.Collections.emptyList());
    }
}

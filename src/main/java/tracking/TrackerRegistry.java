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
}

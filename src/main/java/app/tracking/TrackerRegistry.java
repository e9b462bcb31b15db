package app.tracking;

/**
 * A tracked piece of work, in the role its owner gives it: a completable subscription held in a
 * container ({@code container}, {@code disposable}, {@code observer}) that is taken out and
 * disposed together; or a queue of texts kept in preferences ({@code queue}, saved under
 * {@code queueKey}, each entry followed by {@code separator}). The values are typed by the owner
 * that reads them.
 */
public final class TrackerRegistry {
    public final Object container;
    public final Object disposable;
    public final Object observer;
    public final Object queue;
    public final Object preferences;
    public final Object queueKey;
    public final Object separator;

    /** A subscription tracked in a container. */
    public TrackerRegistry(Object container, Object disposable, Object observer) {
        this(container, disposable, observer, null, null, null, null);
    }

    /** A queue of texts saved in preferences. */
    public TrackerRegistry(Object queue, Object preferences, Object queueKey, Object separator) {
        this(null, null, null, queue, preferences, queueKey, separator);
    }

    private TrackerRegistry(Object container, Object disposable, Object observer, Object queue,
                            Object preferences, Object queueKey, Object separator) {
        this.container = container;
        this.disposable = disposable;
        this.observer = observer;
        this.queue = queue;
        this.preferences = preferences;
        this.queueKey = queueKey;
        this.separator = separator;
    }
}

package event;

/** A recorded event: when it happened (ms) and whether it has gone stale (RecentEventFilter keeps fresh, recent ones). */
public class Repository {
    public final long timestamp;
    public boolean stale;

    public Repository(long timestamp) {
        this.timestamp = timestamp;
    }
}

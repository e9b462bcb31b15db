package app.storage;

/** A stored entry and when it was last updated (ms), the key the throttle sorts entries by. */
public class Repository {
    public long lastUpdated;

    public Repository(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}

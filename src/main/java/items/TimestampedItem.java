package items;

/**
 * A cached item with the times it was made, last used and expires at (milliseconds).
 */
public interface TimestampedItem {
    long getTimestamp();

    long getLastUsed();

    long getExpiry();
}

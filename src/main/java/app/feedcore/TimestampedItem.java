package app.feedcore;

import app.messages.EntityId;

/**
 * An entry of the sorted feed: its id, times and flags, the key it sorts by, and the stream of
 * its changes. It is also an items.TimestampedItem, whose times the feed's comparator
 * (app.cache4.SortComparator) reads.
 */
public interface TimestampedItem extends items.TimestampedItem {

    Sh.l observable();

    EntityId getId();

    long getTimestamp();

    Long getSortKey();

    long getUpdatedAt();

    boolean isPinned();

    boolean isRead();

    boolean isOpen();

    boolean isActive();

    boolean isHidden();

    long getLastSeen();

    /** The time the comparator's last-used order reads: the last-seen time. */
    @Override
    default long getLastUsed() {
        return getLastSeen();
    }

    /** The time the comparator's expiry order reads: the updated-at time. */
    @Override
    default long getExpiry() {
        return getUpdatedAt();
    }
}

package app.feedcore;

import app.messages.EntityId;

/**
 * An entry of the sorted feed: its id, times and flags, the key it sorts by, and the stream of
 * its changes.
 */
public interface TimestampedItem {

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
}

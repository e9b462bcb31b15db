package app.store;

/**
 * A stored item known by its id.
 */
public interface TimestampedItem {
    Object getId();

    // What a stored order tells about its trip (PassengerOrder implements them).

    /** When the item was created. */
    long getStartTime();

    /** When the item was closed, or null while it is open. */
    Long getDeadline();

    /** The stream that ticks on every change of the item. */
    Object getPathStream();

    /** When the trip started, or 0 before it has. */
    long getTravelTime();

    /** The time of the item's last event. */
    long getLastWaypointTime();

    boolean isInProgress();

    boolean isNotFinished();

    boolean isShared();

    boolean isAwaitingPassenger();

    boolean isOpen();
}

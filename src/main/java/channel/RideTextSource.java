package channel;

/**
 * What a buffered flow does when its buffer is full: wait for room, drop the oldest buffered value,
 * or drop the value being sent.
 */
public enum RideTextSource {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}

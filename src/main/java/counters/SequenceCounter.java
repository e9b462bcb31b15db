package counters;

/**
 * Hands out increasing sequence numbers; callers read and bump {@link #next} themselves.
 */
public final class SequenceCounter {
    /** The number the next taker gets. */
    public long next;
}

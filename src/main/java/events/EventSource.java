package events;

/** A source of events: prioritized sources are served first, the others by their rank. */
public interface EventSource {
    boolean isPrioritized();

    Details details();

    /** What orders a source among the others. */
    interface Details {
        /** Lower ranks come first. */
        int rank();
    }
}

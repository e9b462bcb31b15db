package events;

import java.util.List;

/**
 * A source of events (an in-app message campaign): prioritized sources are served first, the
 * others by their rank; its triggers say on which events it shows, its content what it shows.
 */
public interface EventSource {
    boolean isPrioritized();

    Details details();

    /** Whether the source shows when the app comes to the foreground. */
    boolean triggersOnForeground();

    /** The triggers the source shows on. */
    List<? extends Trigger> triggers();

    /** What the source shows. */
    Content content();

    /** What orders a source among the others. */
    interface Details {
        /** Lower ranks come first. */
        int rank();
    }

    /** One trigger: its type, and the event it waits for. */
    interface Trigger {
        Enum<?> type();

        Event event();
    }

    /** A named event. */
    interface Event {
        String key();
    }

    /** What a source shows: its kind tells how it is laid out. */
    interface Content {
        Enum<?> kind();
    }
}

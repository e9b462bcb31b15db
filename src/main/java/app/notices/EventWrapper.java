package app.notices;

import java.util.function.Supplier;

import app.events3.EventTag;

/**
 * An event to post later: the supplier that makes it when it is due, and the tag (session and
 * priority) it is posted under.
 */
public final class EventWrapper {
    public final Supplier<?> event;
    public final EventTag tag;

    public EventWrapper(Supplier<?> event, EventTag tag) {
        this.event = event;
        this.tag = tag;
    }

    /** Makes the event now. */
    public Object create() {
        return event.get();
    }
}

package app.events3;

/**
 * Tags an event posted for later with the session it belongs to and its priority.
 */
public final class EventTag {
    public final String sessionId;
    public final Priority priority;

    public EventTag(String sessionId, Priority priority) {
        this.sessionId = sessionId;
        this.priority = priority;
    }

    @Override
    public String toString() {
        return "EventTag(sessionId=" + sessionId + ", priority=" + priority + ")";
    }
}

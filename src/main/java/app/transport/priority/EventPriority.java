package app.transport.priority;

/** How urgently a stored analytics event is sent: DEFAULT waits for the next batch, HIGHEST goes at once. */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

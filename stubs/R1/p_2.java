package R1;

/** Stand-in for facebook-core's FlushReason (shortened R1.p_2). */
public enum p_2 {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT
}

package app.availability;

/** Whether taxi service is offered at a point: not known yet, offered, offered only by third-party partners, or not offered. */
public enum Availability {
    UNKNOWN,
    AVAILABLE,
    AVAILABLE_ONLY_THIRD_PARTY,
    NOT_AVAILABLE
}

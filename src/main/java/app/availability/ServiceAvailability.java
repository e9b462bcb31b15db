package app.availability;

/**
 * Whether taxi service is offered at a point: not known yet, not offered, offered, or offered only
 * by third-party partners. The map card switches on the ordinal: 1 shows the no-service card, 3 the
 * third-party card, 0 and 2 show none.
 */
public enum ServiceAvailability {
    UNKNOWN,
    NOT_AVAILABLE,
    AVAILABLE,
    AVAILABLE_ONLY_THIRD_PARTY
}

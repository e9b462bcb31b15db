package availability;

/**
 * Whether taxi service is offered at a place: not known yet, offered, offered only by third-party
 * partners, or not offered.
 */
public enum AvailabilityState {
    UNKNOWN,
    AVAILABLE,
    AVAILABLE_ONLY_THIRD_PARTY,
    NOT_AVAILABLE
}

package app.availability;

/**
 * Whether the app serves a pickup point. The map card switches on the ordinal: 1 shows the
 * no-service card, 3 the third-party card, 0 and 2 show none.
 */
public enum ServiceAvailability {
    UNKNOWN,
    NO_SERVICE,
    AVAILABLE,
    THIRD_PARTY
}

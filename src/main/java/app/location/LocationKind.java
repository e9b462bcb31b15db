package app.location;

/**
 * What kind of place the pickup field holds; PICKUP and ALTERNATIVE_PICKUP have their own hint.
 */
public enum LocationKind {
    NONE,
    PICKUP,
    DESTINATION,
    ALTERNATIVE_PICKUP
}

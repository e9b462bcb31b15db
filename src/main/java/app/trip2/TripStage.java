package app.trip2;

/**
 * Mid-trip stages, the same names as the middle of RideState.
 */
public enum TripStage {
    COMPLETING_PREVIOUS_ORDER,
    STARTED,
    ARRIVED,
    TRANSFERRING,
    // The stages before the trip: no order, looking for a driver, a driver assigned.
    NONE,
    LOOKING,
    ASSIGNED,
}

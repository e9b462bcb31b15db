package app.location;

/**
 * The stream of location updates the ride scope shares.
 */
public interface LocationUpdates {
}

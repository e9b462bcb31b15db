package app.location;

/**
 * A source of the device location, handed out by the ride scope.
 */
public interface LocationSource {
}

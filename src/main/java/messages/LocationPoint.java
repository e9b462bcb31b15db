package messages;

/** A location reported for a trip. */
public final class LocationPoint {
}

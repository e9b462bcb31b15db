package models;

/** The trip a location is stored for. */
public final class TripInfo {
}

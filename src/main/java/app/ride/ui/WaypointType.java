/*
 * Four waypoint kinds, ordered PLACE, PICKUP, STOP, DROPOFF.
 */
package app.ride.ui;

public enum WaypointType {
    PLACE,
    PICKUP,
    STOP,
    DROPOFF
}

/*
 * Six waypoint screen events, with ordinals 0 to 5 in declaration order.
 */
package app.ride.ui;

public enum WaypointEvent {
    SET_WAYPOINT_TYPE,
    SHOW_WAYPOINT,
    SHOW_SERVICE_AVAILABILITY,
    SET_POINT_STATE,
    ENABLE_CONFIRM,
    REQUEST_LOCATION_SERVICES
}

package events;

/**
 * Actions of the map waypoint screen: leave without a point, confirm the point on the map, and
 * the result of the location services dialog.
 */
public enum WaypointScreenAction {
    EXIT,
    SELECT,
    PROCESS_LOCATION_SERVICES_RESULT
}

/*
 * Location actions: exit, select, or process a location services result.
 */
package ui.event;

public enum LocationAction {
    EXIT,
    SELECT,
    PROCESS_LOCATION_SERVICES_RESULT
}

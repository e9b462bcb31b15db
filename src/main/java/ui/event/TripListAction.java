/*
 * Trip list actions: exit, select a trip, show more, call the driver.
 */
package ui.event;

public enum TripListAction {

    EXIT,
    SELECT_TRIP,
    SHOW_MORE,
    CALL_TO_DRIVER

}

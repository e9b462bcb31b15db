/*
 * Order details actions, covering exit, ordering, cancelling, pickup time, location results, stops
 * and price updates.
 */
package ui.event;

public enum OrderDetailsAction {

    EXIT,
    SHOW_PICKUP_DETAILS,
    ORDER,
    CANCEL,
    CANCEL_CONFIRMED,
    EXIT_BACK,
    PICKUP_TIME,
    PICK_NEW_OR_OLD_TIME,
    PROCESS_LOCATION_SERVICES_RESULT,
    SET_STOP_POINT,
    UPDATE_PRICE

}

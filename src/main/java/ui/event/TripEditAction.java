/*
 * Trip edit actions, covering exit, high demand info, pickup, stops and destination edits, service
 * class, payment, options, time, and confirming with a card.
 */
package ui.event;

public enum TripEditAction {

    EXIT,
    SHOW_HIGH_DEMAND_INFO,
    ADD_STOP,
    EDIT_PICKUP,
    EDIT_STOPS,
    EDIT_DESTINATION,
    SELECT_SERVICE_CLASS,
    CHOOSE_SERVICE_CLASS,
    CHOOSE_PAYMENT_TYPE,
    CHOOSE_OPTIONS,
    CHOOSE_TIME,
    SET_PICKUP,
    ADD_CARD_AND_CONFIRM_ORDER,
    FINISH_INTERNAL

}

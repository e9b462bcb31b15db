/*
 * Trip action menu choices: calls, messages, tips, cards, trip operations, cancellation, SOS,
 * recreation and push notifications.
 */
package ui.event;

public enum TripActionMenu {

    MAKE_CALL,
    SEND_MESSAGE,
    CHANGE_TIPS,
    SET_TIPS,
    ADD_CARD,
    DO_TRIP_OPERATION,
    CANCEL_TRIP,
    CANCEL_CONFIRMED,
    SOS,
    EXIT,
    RECREATE_ORDER,
    HANDLE_ORDER_CANCELLATION,
    ENABLE_PUSH_NOTIFICATIONS

}

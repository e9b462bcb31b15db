package ui.event;

/** Which field of a form changed; the same labels as the screen whose form OrderDetailsAction also labels. */
public enum OrderDetailsField {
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

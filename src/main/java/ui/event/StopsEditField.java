package ui.event;

/** Which field of a form changed; the same labels as the screen whose form StopsEditAction also labels. */
public enum StopsEditField {
    EXIT,
    ADD_STOP,
    EDIT_STOP,
    DELETE_STOP,
    SWAP_STOP,
    DONE,
    STOPS_SWIPE_DEMO_SHOWN
}

package ui.event;

/** Which field of a form changed; the same labels as the screen whose form AddressEditAction also labels. */
public enum AddressEditField {
    EXIT,
    EDIT_ADDRESS,
    SAVE,
    DELETE,
    CHANGE_ENTRANCE,
    CHANGE_NAME
}

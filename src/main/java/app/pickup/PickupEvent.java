package app.pickup;

/**
 * Events of the documents (pickup) screen. The presenters dispatch on the ordinal, so the order
 * matters: exit 0, set/edit image 1-2, obtain image 3, logout confirmed 4, show image 5, image
 * read 6, delete 7, text changed 8, focus left 9, user action 10, save 11, app settings 12,
 * privacy policy 13, consent confirmed 14, help 15.
 */
public enum PickupEvent {
    EXIT,
    SET_IMAGE,
    EDIT_IMAGE,
    OBTAIN_IMAGE,
    LOGOUT_CONFIRMED,
    SHOW_DOCUMENT_IMAGE,
    SET_DOCUMENT_IMAGE,
    DELETE_DOCUMENT,
    TEXT_CHANGED,
    FOCUS_CHANGED,
    USER_ACTION,
    SAVE,
    GOTO_APP_SETTINGS,
    SHOW_PRIVACY_POLICY,
    CONFIRM_PERSONAL_DATA_CONSENT,
    REQUEST_HELP
}

package cardscreen;

/** What the add-card controller tells its screen to show or allow, each with a value. */
public enum CardScreenEvent {
    SHOW_PROGRESS,
    ALLOW_SKIP,
    ALLOW_ADD_CARD,
    DISABLE_INPUT,
    SET_CARD_DATA,
    SET_PHONE_CODE,
    SHOW_CARDHOLDER_INFO,
    SHOW_POSTAL_CODE,
    SHOW_PENDING_CARD_INFO,
    SHOW_MESSAGE,
    NOTIFY_USER,
    NOTIFY_NOT_ALL_COMPANIES,
    /** Open the card scanner (the camera may be used). */
    SCAN_CARD,
    /** Hide the soft keyboard (the value: at once). */
    HIDE_KEYBOARD
}

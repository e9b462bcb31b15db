package app.view;

/**
 * What the support screen's presenter tells its screen to do, with the payload each carries. The
 * share screen's presenter (app.cards.ScreenPresenter 1) dispatches on the ordinal, so the first
 * eleven keep that order (the mode 0 ... the call 10).
 */
public enum ViewCommand {
    /** The SupportMode: which of hint, empty text or error text shows. */
    SET_MODE,
    /** Boolean: the progress view shows. */
    SHOW_PROGRESS,
    /** The list of contact item types. */
    SHOW_ITEMS,
    /** The list of social networks. */
    SHOW_SOCIALS,
    SHOW_POWERED_BY,
    HIDE_POWERED_BY,
    /** Boolean: the navigation button shows. */
    SHOW_BACK_BUTTON,
    /** String: a link the view opens. */
    OPEN_URL,
    /** EmailInfo: an e-mail the view composes. */
    SEND_EMAIL,
    /** String: a phone number to confirm before calling. */
    REQUEST_CONFIRM_CALL,
    /** String: a phone number the view calls. */
    CALL,
    SHOW_PROCESSING_PROGRESS,
    SET_COMPANY_NAME,
    ENABLE_CALLS,
    ENABLE_MESSAGES,
    SET_DRIVER_INFO,
    SET_TRIP_STATE,
    SET_WAYPOINTS_INFO,
    SET_TIPS_INFO,
    SHOW_ADD_CARD_INFO,
    SHOW_CANCELLATION_CONFIRMATION,
    SHOW_SOS_BUTTON,
    SHOW_TRIP_OPERATIONS
}

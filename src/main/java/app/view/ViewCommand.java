package app.view;

/** What the support and trip screens' presenters tell their screens to do, with the payload each carries. */
public enum ViewCommand {
    SET_MODE,
    SHOW_BACK_BUTTON,
    SHOW_PROGRESS,
    SHOW_PROCESSING_PROGRESS,
    SHOW_ITEMS,
    SHOW_SOCIALS,
    SHOW_POWERED_BY,
    HIDE_POWERED_BY,
    SET_COMPANY_NAME,
    OPEN_URL,
    SEND_EMAIL,
    CALL,
    REQUEST_CONFIRM_CALL,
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

package tripui;

/** What the trip presenter tells the trip screen to show or change. */
public enum TripViewCommand {
    SHOW_ADD_CARD_INFO,
    SHOW_SOS_BUTTON,
    SET_WAYPOINTS_INFO,
    SET_DRIVER_INFO,
    ENABLE_CALLS,
    ENABLE_MESSAGES,
    SET_COMPANY_NAME,
    SET_TRIP_STATE,
    SET_TIPS_INFO,
    SHOW_TRIP_OPERATIONS,
    SHOW_CANCELLATION_CONFIRMATION,
    SHOW_PROCESSING_PROGRESS,
    /** The waiting timer's elapsed milliseconds (a Long). */
    SET_WAITING_TIME
}

package viewevents;

/**
 * Actions the sign-in controllers send to their views: code entry, retry timing, progress, web
 * pages, and the profile merge and password requests.
 */
public enum ViewEvent {
    SET_CODE,
    SET_MESSAGE,
    NOTIFY_CODE_ALREADY_SENT,
    SHOW_RETRY_AT,
    SHOW_NO_CODE,
    SHOW_PROGRESS,
    ENABLE_TRY_AGAIN,
    SHOW_VERIFICATION_ERROR,
    SHOW_WEB_PAGE,
    REQUEST_CONFIRM_MERGE,
    REQUEST_MERGE_PASSWORD,
    REQUEST_CURRENT_PASSWORD,
    NOTIFY_PROFILES_CONFLICT,
    SHOW_PROFILE_ERROR
}

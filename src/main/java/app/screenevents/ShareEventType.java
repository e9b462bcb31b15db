package app.screenevents;

/**
 * What an event of the get-in-touch (share) screen carries: its state, progress, the contact and
 * social lists, the back button, and the link, e-mail and phone actions the view runs.
 */
public enum ShareEventType {
    /** A ShareState: which of hint, empty text or error text is shown. */
    SHOW_STATE,
    /** Boolean: the progress view is shown. */
    SHOW_PROGRESS,
    /** List of contact items. */
    SHOW_ITEMS,
    /** List of social network items. */
    SHOW_SOCIALS,
    SHOW_TITLE,
    SHOW_MESSAGE,
    /** Boolean: the navigation button is shown. */
    SHOW_NAVIGATION_BUTTON,
    /** String: a link the view opens. */
    OPEN_URL,
    /** EmailInfo: an e-mail the view composes. */
    SEND_EMAIL,
    /** String: a phone number to confirm before calling. */
    CONFIRM_CALL,
    /** String: a phone number the view calls. */
    CALL_PHONE
}

package app.controller.events;

/**
 * What the phone sign-in controller tells its view; the view tells them apart by ordinal, so the
 * order of the constants is fixed.
 */
public enum ActionKind {
    /** Closes the screen. */
    EXIT,
    /** Shows or hides the loading view and locks the inputs meanwhile (a Boolean). */
    SHOW_LOADING,
    /** Opens the phone verification dialog. */
    SHOW_VERIFICATION_DIALOG,
    /** Shows the chosen country's flag and calling code (a PhoneCountry, or null to clear). */
    SHOW_COUNTRY,
    /** Sets the national number field's text (a String). */
    SET_NATIONAL_NUMBER,
    /** Goes on to the code confirmation step. */
    OPEN_CODE_CONFIRMATION,
    /** Opens a link in the browser (a String). */
    OPEN_URL,
    /** Enables or disables the request code button (a Boolean). */
    REQUEST_CODE_ENABLED,
    /** Shows a request error (a RequestError). */
    SHOW_ERROR
}

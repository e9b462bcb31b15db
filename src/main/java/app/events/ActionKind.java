package app.events;

/**
 * What the phone sign-up view tells its controller; the controller tells them apart by ordinal, so
 * the order of the constants is fixed.
 */
public enum ActionKind {
    /** The back button was pressed. */
    BACK_CLICKED,
    /** The request code button was pressed. */
    REQUEST_CODE_CLICKED,
    /** Asks for the phone state and call log permissions. */
    REQUEST_PERMISSIONS,
    /** The phone code picker was opened; the choice passes a captcha first. */
    PHONE_CODE_CLICKED,
    /** The national number field changed (a String). */
    NATIONAL_NUMBER_CHANGED,
    /** A whole international number was picked (a String). */
    INTERNATIONAL_NUMBER_PICKED,
    /** An OAuth sign-in button was pressed (an OAuthProvider). */
    OAUTH_SIGN_IN_CLICKED,
    /** An OAuth token arrived; not handled by this controller. */
    OAUTH_TOKEN_RECEIVED,
    /** An OAuth sign-in failed; not handled by this controller. */
    OAUTH_FAILED,
    /** Sending a code was enabled or disabled (a Boolean). */
    SEND_CODE_ENABLED,
    /** The terms and conditions link was pressed. */
    TERMS_CLICKED,
    /** The website link was pressed. */
    WEBSITE_CLICKED
}

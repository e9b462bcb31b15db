package app.view;

/**
 * What a presenter tells its screen to do, with the payload the action carries. The profile
 * screen's StateStore dispatches on the ordinal, so the first 32 constants keep that order (back
 * button 0 ... progress 30); CUSTOM carries a nested referral command; the phone sign-in screen's
 * own actions follow.
 */
public enum ViewAction {
    /** Boolean: the close button shows. */
    SHOW_BACK_BUTTON,
    /** Boolean: the close button is a cross (true) or a back arrow. */
    SET_BACK_BUTTON_AS_CROSS,
    /** Boolean: the referral info title shows. */
    SHOW_TITLE,
    /** The user's name, email and avatar. */
    SHOW_USER_INFO,
    /** Boolean: the notice that a photo is required shows. */
    SHOW_IMAGE_REQUIRED,
    /** The result of a failed account update, shown at the field it concerns or as a dialog. */
    SHOW_UPDATE_ACCOUNT_ERROR,
    /** The dialog whose Confirm saves the profile. */
    CONFIRM_SAVE,
    /** The dialog that the account could not be updated for want of a connection. */
    SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR,
    /** Boolean: the email field can be edited. */
    SET_EMAIL_ENABLED,
    /** Boolean: the phone field and its region button can be edited. */
    SET_PHONE_ENABLED,
    /** Boolean: the email field shows. */
    SET_EMAIL_VISIBLE,
    /** Moves the focus to the email field. */
    FOCUS_EMAIL,
    /** The phone code (region) of the phone number. */
    SET_PHONE_CODE,
    /** The phone number without its code. */
    SET_NATIONAL_NUMBER,
    /** The example number shown as the phone field's hint. */
    SET_HINT_NUMBER,
    /** Boolean: the phone number may be changed. */
    ALLOW_EDIT_PHONE,
    SET_EMERGENCY_PHONE_CODE,
    SET_EMERGENCY_NATIONAL_NUMBER,
    SET_EMERGENCY_HINT_NUMBER,
    /** Boolean: the emergency contact section shows and may be changed. */
    ALLOW_EDIT_EMERGENCY_PHONE,
    SHOW_USER_NAME_ERROR,
    SHOW_USER_PHONE_ERROR,
    SHOW_USER_EMAIL_ERROR,
    SHOW_EMERGENCY_PHONE_ERROR,
    /** The logout confirmation dialog (its positive button confirms the logout). */
    CONFIRM_LOGOUT,
    /** Boolean (an avatar is set): the avatar options dialog. */
    SHOW_EDIT_AVATAR_OPTIONS,
    /** The photo source to take an image from. */
    OBTAIN_IMAGE,
    /** The photo source whose permission was declined. */
    SHOW_PERMISSION_DECLINED,
    /** The notice of a failed verification. */
    SHOW_VERIFICATION_ERROR,
    /** Boolean: the delete-profile button shows. */
    ALLOW_DELETE_PROFILE,
    /** Boolean: the progress shows. */
    SHOW_PROGRESS,
    SHOW_IMAGE_LOAD_ERROR,
    /** A nested command (referral events) in the payload. */
    CUSTOM,
    /** The phone service the sign-in screen formats numbers with. */
    SET_PHONE_SERVICE,
    /** The URL of a page to open (terms, privacy). */
    SHOW_WEB_PAGE,
    /** Asks the screen for an OAuth token from the payload's factory. */
    REQUEST_OAUTH_TOKEN,
    /** Boolean: the request-code button is enabled. */
    ENABLE_REQUEST_CODE,
    /** The warning before the code is sent by a call. */
    SHOW_CALL_WARNING
}

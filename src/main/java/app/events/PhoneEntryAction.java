package app.events;

/**
 * What the phone entry presenter reports.
 */
public enum PhoneEntryAction {
    SET_PHONE_CODE
}

package app.contracts;

/**
 * What an event of the phone code picker carries: the search text typed (a String, possibly null)
 * or the codes to offer with the chosen one (a PhoneCodeSelection). The picker switches on the
 * ordinal; no caller names the constants, so the names are chosen here.
 */
public enum PhoneCodeEventType {
    SEARCH_TEXT_CHANGED,
    PHONE_CODES_SET
}

package app.events2;

/**
 * Why the account form could not be sent: a field left empty or holding a value of the wrong
 * form. The screen shows each on its field and tells them apart by ordinal, so the order of the
 * constants is fixed.
 */
public enum AccountValidationError {
    INVALID_PHONE,
    EMPTY_PHONE,
    EMPTY_NAME,
    EMPTY_SURNAME,
    INVALID_EMAIL,
    EMPTY_EMAIL
}

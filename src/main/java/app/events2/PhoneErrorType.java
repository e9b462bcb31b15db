/*
 * Two phone error kinds: a common one and an invalid number.
 */
package app.events2;

public enum PhoneErrorType {
    COMMON,
    INVALID_PHONE_NUMBER
}

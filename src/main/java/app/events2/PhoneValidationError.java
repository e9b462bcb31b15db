/*
 * Two phone validation errors: an invalid number or a missing one.
 */
package app.events2;

public enum PhoneValidationError {
    INVALID_PHONE_NUMBER,
    REQUIRED_PHONE_NUMBER
}

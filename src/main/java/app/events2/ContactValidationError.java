/*
 * Six contact-form validation errors covering phone, name, surname and email.
 */
package app.events2;

public enum ContactValidationError {
    INVALID_PHONE_NUMBER,
    REQUIRED_PHONE_NUMBER,
    REQUIRED_NAME,
    REQUIRED_SURNAME,
    INVALID_EMAIL,
    REQUIRED_EMAIL
}

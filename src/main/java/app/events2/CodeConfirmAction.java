/*
 * Three constants for setting, allowing and rejecting a verification code.
 */
package app.events2;

public enum CodeConfirmAction {
    SET_VERIFICATION_CODE,
    ALLOW_CONFIRM,
    SHOW_WRONG_VERIFICATION_CODE
}

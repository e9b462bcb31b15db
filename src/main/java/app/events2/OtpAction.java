/*
 * Five OtpAction constants: action type, enable, timer start, code and API payment type.
 */
package app.events2;

public enum OtpAction {
    SET_ACTION_TYPE,
    ENABLE_ACTION,
    START_TIMER,
    SET_CODE,
    SET_API_PAYMENT_TYPE
}

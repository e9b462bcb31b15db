/*
 * Three constants: set the main number, set the secondary number, and start a timer.
 */
package app.events2;

public enum PhoneNumbersAction {
    SET_MAIN_NUMBER,
    SET_SECONDARY_NUMBER,
    START_TIMER
}

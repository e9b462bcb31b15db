/*
 * Two states, IDLE with ordinal 0 and WORKING with ordinal 1.
 */
package app.ride.ui;

public enum WorkState {
    IDLE,
    WORKING
}

/*
 * A single event, SHOW_TIPS_INFO, whose ordinal is 0.
 */
package app.ride.ui;

public enum TipsEvent {
    SHOW_TIPS_INFO
}

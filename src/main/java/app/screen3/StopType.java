/*
 * The two kinds of stop: an intermediate stop or the drop-off.
 */
package app.screen3;

public enum StopType {
    STOP,
    DROPOFF
}

/*
 * Marks a trip stop as pickup, intermediate drop-off or final drop-off.
 */
package app.trip3;

public enum StopType {
    PICKUP,
    MIDDLE_DROPOFF,
    FINAL_DROPOFF
}

/*
 * Three delete choices; their ordinals follow the declaration order: SKIP, DELETE, NONE.
 */
package app.ride.ui;

public enum DeleteMode {
    SKIP,
    DELETE,
    NONE
}

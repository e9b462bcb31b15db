/*
 * Three place actions: allowing delete, showing info, allowing save.
 */
package app.ride.ui;

public enum PlaceAction {
    ALLOW_DELETE,
    SHOW_PLACE_INFO,
    ALLOW_SAVE
}

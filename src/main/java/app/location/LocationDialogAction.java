/*
 * Lists the three choices a location dialog returns: cancel, turn on location, request permission.
 */
package app.location;

public enum LocationDialogAction {
    CANCEL,
    TURN_ON_LOCATION,
    REQUEST_PERMISSION
}

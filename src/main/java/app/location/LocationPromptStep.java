/*
 * Lists four location prompt steps: service, GPS, permission and permission info.
 */
package app.location;

public enum LocationPromptStep {
    LOCATION_SERVICE,
    LOCATION_BY_GPS,
    LOCATION_PERMISSION,
    LOCATION_PERMISSION_INFO
}

/*
 * Pairs a location dialog's chosen action with the request details, meaning the title, description
 * and feature sets, that the dialog was shown for.
 */
package app.location;

public final class LocationDialogResult {
    public final LocationDialogAction action;
    public final LocationRequestConfig details;

    public LocationDialogResult(LocationDialogAction locationDialogAction, LocationRequestConfig locationRequestConfig) {
        this.action = locationDialogAction;
        this.details = locationRequestConfig;
    }
}

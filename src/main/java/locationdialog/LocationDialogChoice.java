package locationdialog;

import app.location.LocationDialogResult;
import app.location.LocationRequestConfig;

/** What the user chose in a location dialog, with the dialog it was chosen in. */
public final class LocationDialogChoice {
    public final LocationDialogResult action;
    public final LocationRequestConfig details;

    public LocationDialogChoice(LocationDialogResult action, LocationRequestConfig details) {
        this.action = action;
        this.details = details;
    }
}

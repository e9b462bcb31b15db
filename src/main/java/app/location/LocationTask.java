/*
 * Runs one of two location steps for a LocationPermissionController, chosen by kind. Kind 0 marks
 * the permission prompt as shown and asks for the location permission; any other kind runs the
 * controller's location feature check.
 */
package app.location;

import app.checkout.flow.LocationPermissionController;

import app.core3.PermissionRequester;
import app.core3.PermissionType;

public final class LocationTask implements Runnable {

    public final int kind;

    public final LocationPermissionController owner;

    /** What the task was made for (the order whose location is checked), or null. */
    public final Object subject;

    public LocationTask(LocationPermissionController locationPermissionController, int i) {
        // Delegates with a null subject.
        this(locationPermissionController, null, i);
    }

    public LocationTask(LocationPermissionController locationPermissionController, Object subject, int i) {
        this.kind = i;
        this.owner = locationPermissionController;
        this.subject = subject;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                LocationPermissionController locationPermissionController = this.owner;
                locationPermissionController.permissionShown = true;
                PermissionRequester permissionChecker = locationPermissionController.permissionChecker;
                LocationTask onGranted = new LocationTask(locationPermissionController, 1);
                LocationTask onRationale = new LocationTask(locationPermissionController, 1);
                LocationTask onDenied = new LocationTask(locationPermissionController, 1);
                // All three callbacks are kind-1 tasks, so the feature check runs next whether the
                // permission is granted, needs a rationale or is denied.
                permissionChecker.requestPermission(PermissionType.LOCATION, onGranted, onRationale, onDenied);
                return;
            default:
                this.owner.checkLocationFeatures();
                return;
        }
    }
}

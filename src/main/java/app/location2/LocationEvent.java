package app.location2;

import app.convert.RideStrings;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * Key object: updates are registered and removed by this instance together with its simple name.
 * Each update's locations go to the manager's responder.
 */
public final class LocationEvent extends LocationCallback {
    public final LocationState manager;

    public LocationEvent(LocationState locationManager) {
        this.manager = locationManager;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        for (Location location : result.getLocations()) {
            this.manager.responder.onLocation(RideStrings.fromLocation(location));
        }
    }
}

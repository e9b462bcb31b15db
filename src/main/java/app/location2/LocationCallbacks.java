/*
 * Routes results from fused-location tasks and a settings stream back into a LocationState, using
 * requestType to tell which call an instance was attached to. LocationState creates type 0 as the
 * stream error handler, types 1 and 2 as the last-location success and failure listeners, and
 * types 3 and 4 for the update registration. A successful registration triggers a last-location
 * fetch. A failed one retries the registration, counting attempts in the shared failureCount.
 */
package app.location2;

import app.functional.ValueConsumer;

import app.convert.RideStrings;

import app.logging.Logger2;

import app.logging.LogLevel;

import android.location.Location;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationCallbacks implements ValueConsumer, OnSuccessListener, OnFailureListener {
    public final int requestType;
    public final LocationState manager;

    public LocationCallbacks(LocationState locationManager, int i) {
        this.requestType = i;
        this.manager = locationManager;
    }

    @Override // app.functional.ValueConsumer
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        this.manager.logger.error("FusedLocationProviderClient connectionPossibleCRx exception.", throwable);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception e) {
        int i = this.requestType;
        // Any type other than 2 is treated as an update-registration failure. failureCount is read
        // before it is incremented, so counts 0 to 4 retry, and the sixth failure since setWarmUp
        // reset the count logs an error and stops retrying.
        if (i != 2) {
            // Retry the update request a few times before reporting the failure
            LocationState locationManager = this.manager;
            Logger2 logger2 = locationManager.logger;
            byte attempts = locationManager.failureCount;
            locationManager.failureCount = (byte) (attempts + 1);
            if (attempts < 5) {
                logger2.log(LogLevel.INFO, e, "FusedLocationProviderClient requestLocationUpdates exception.");
                locationManager.requestUpdates();
                return;
            }
            logger2.error("FusedLocationProviderClient requestLocationUpdates exception.", e);
            return;
        }
        this.manager.logger.warn("FusedLocationProviderClient getLastLocation exception. Cause = " + e.getCause());
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        switch (this.requestType) {
            case 1:
                Location location = (Location) obj;
                // A null last location, as when none is cached, is dropped rather than forwarded.
                if (location != null) {
                    this.manager.responder.onLocation(RideStrings.fromLocation(location));
                    return;
                }
                return;
            // Reached by type 3 once updates are registered. It fetches the last known location so
            // the responder can get a position without waiting for the first update.
            default:
                this.manager.requestLastLocation();
                return;
        }
    }
}

// Written from its caller (DispatchingSupplier kind 9): the API the nearby-places call is made on.
package app.apiregistry;

import app.location.LocationApis;
import app.sync.SyncApi;

/** The places API (the one NearbyPlacesSource builds its client for). */
public final class ApiRegistry {
    public static final SyncApi api = LocationApis.placesApi;

    private ApiRegistry() {
    }
}

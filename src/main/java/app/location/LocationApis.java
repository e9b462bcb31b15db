package app.location;

import app.sync.SyncApi;

/** The Play services APIs the place and location sources connect to. */
public final class LocationApis {
    public static final SyncApi placesApi = new SyncApi("Places.API");
    public static final SyncApi locationApi = new SyncApi("LocationServices.API");

    private LocationApis() {
    }
}

// Written from its callers: the location service MainScreen takes from the app component
package app.location;

public final class LocationService {
    /** The last location reported (null before any). */
    public Object lastLocation;
}

// Written from its callers: the location part of the place lookup's services (app.flow3.ServiceBundle, LookupMapper).
package app.locale;

/**
 * The place lookup's location services: its source (a location.LocationResolver) finds the place
 * at a point, and the component is told each place found (LookupMapper's BoundFunction kind 18).
 */
public final class LocationComponent {
    public final Object locationSource;

    public LocationComponent(Object locationSource) {
        this.locationSource = locationSource;
    }
}

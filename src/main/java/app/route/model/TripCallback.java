package app.route.model;

/**
 * Work on the trip map, run once the map fragment is ready; it receives that fragment.
 */
public interface TripCallback {
    void accept(Object mapFragment);
}

package location;

import app.logging.Logger2;

/** Loads the details of nearby places; logger reports places whose details fail to load. */
public class NearbyPlacesLoader {
    public final Logger2 logger = Logger2.forClass(NearbyPlacesLoader.class);
    /** The query that finds places near a point (TaggedCallback kind 9 retries it after a failure). */
    public final PlacesQuery places;

    public NearbyPlacesLoader(PlacesQuery places) {
        this.places = places;
    }

    public final PlacesQuery getPlaces() {
        return places;
    }
}

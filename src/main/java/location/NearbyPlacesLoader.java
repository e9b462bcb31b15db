package location;

import app.logging.Logger2;

/** Loads the details of nearby places; logger reports places whose details fail to load. */
public class NearbyPlacesLoader {
    public final Logger2 logger = Logger2.forClass(NearbyPlacesLoader.class);
}

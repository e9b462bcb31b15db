// Written from its caller: app.dispatch4.TaggedCallback (kind 9) queries the places near a point through NearbyPlacesLoader.getPlaces().
package location;

import app.messages.GeoPoint;
import io.reactivex.rxjava3.core.Single;

/** Finds the places within a radius (in metres) of a point. */
public interface PlacesQuery {
    Single query(GeoPoint location, Float radius);
}

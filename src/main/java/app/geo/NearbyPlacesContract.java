package app.geo;

import app.messages.GeoPoint;
import app.messages.NearbyRecord;
import app.messages.PlaceSource;
import app.rx.MaybeStream;
import app.rx.SingleStream;

/** A provider of places near a point, and of one place's details. */
public interface NearbyPlacesContract {
    PlaceSource getSource();

    MaybeStream nearbyPlaces(GeoPoint point, Float radius);

    SingleStream loadPlaceDetails(NearbyRecord record);
}

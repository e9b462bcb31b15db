package app.places;

import app.messages.GeoPoint;

/** Finds the place (an address) at a point; the result is empty when there is none. */
public interface PlaceLookup {
    Sh.g_2 lookup(GeoPoint point);
}

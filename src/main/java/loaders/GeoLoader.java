package loaders;

import app.messages.GeoPoint;

/**
 * Loads what is known about a point on the map (its address or places) as a maybe: empty when
 * nothing is found there.
 */
public interface GeoLoader {
    Sh.g_2 load(GeoPoint point);
}

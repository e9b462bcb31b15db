package app.geo;

import app.messages.GeoPoint;

/**
 * Finds the address at a point on the map; the answer comes as a maybe, empty when nothing is
 * there.
 */
public interface AddressResolver {
    Sh.g_2 resolve(GeoPoint point);
}

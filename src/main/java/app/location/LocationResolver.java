// Written from its callers: what finds the place at a point for the place lookup (app.flow3.LookupMapper mode 0).
package app.location;

import app.messages.GeoPoint;
import app.rx.Maybe2;

/**
 * Finds what lies at a point on the map; the answer comes as a maybe, empty when nothing is
 * there.
 */
public interface LocationResolver {
    Maybe2 resolve(GeoPoint point);
}

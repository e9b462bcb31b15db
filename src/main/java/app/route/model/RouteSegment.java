/*
 * Immutable pair of points whose length is computed once at construction; RouteLayer sums these
 * lengths and interpolates along them.
 */
package app.route.model;

import app.messages.GeoPoint;
import app.util4.GeoUtils;

public final class RouteSegment {
    public final float length;
    public final GeoPoint start;
    public final GeoPoint end;

    public RouteSegment(GeoPoint from, GeoPoint to) {
        this.start = from;
        this.end = to;
        this.length = GeoUtils.distanceMetersLatLng(from, to);
    }
}

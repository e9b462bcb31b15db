/*
 * Geographic helpers for points, map locations, waypoints and bounding boxes. Every distance and
 * bearing method ends in vincentyInverse, reached through distanceMeters or bearingsBetween.
 * Positions move either through offsetBy, in meters on a sphere, or through normalizedLatLng, in
 * plain degrees. A BoundingBox is a center plus a Size2 whose width is the latitude span and whose
 * height is the longitude span; the corner methods, boundsOf, boundsAround and unionBounds all
 * keep that order. samePoint and sameLatLng compare coordinates to six decimals through
 * equalsMicro, and sameItem builds waypoint equality on them.
 */
package app.util4;

import java.util.Collection;
import java.util.Objects;

import app.logging.Logger2;
import app.messages.Address;
import app.messages.BoundingBox;
import app.messages.GeoPoint;
import app.messages.Location2;
import app.messages.PointType;
import app.messages.Size2;
import app.messages.Waypoint;

public abstract class GeoUtils {
    public static final int ZERO = 0;
    /** ZERO under the names other callers read to load this class. */
    public static final int MODE = ZERO;
    public static final int precision = ZERO;

    static {
        Logger2.forClass(GeoUtils.class);
    }

    /**
     * Points are cast to GeoPoint and null entries are skipped; with no usable point the result is
     * null.
     */
    public static BoundingBox boundsOf(Collection points) {
        double maxA = 0;
        var minA = 0.0;
        var maxB = minA;
        var sizeA = maxA;
        var first = true;
        for (var obj : points) {
            var point = (GeoPoint) obj;

            if (point != null) {
                var lat = point.latitude;
                var lng = point.longitude;

                if (first) {
                    maxA = minA = lat;
                    maxB = sizeA = lng;

                    first = false;
                } else {
                    // After the first point seeds them, maxA and maxB only shrink and minA and
                    // sizeA only grow. They end as the smallest latitude and longitude and the
                    // largest.
                    maxB = Math.min(maxB, lng);

                    maxA = Math.min(maxA, lat);

                    sizeA = Math.max(sizeA, lng);
                    minA = Math.max(minA, lat);
                }
            }
        }

        // The center is the low corner plus half the spans, wrapped by normalizedLatLng. Points
        // (10, 20) and (14, 30) give center (12, 25) and size (4, 10).
        return first ? null : new BoundingBox(normalizedLatLng(maxA, maxB, (minA - maxA) / 2.0, (sizeA - maxB) / 2.0), new Size2(minA - maxA, sizeA - maxB));
    }

    /**
     * The radii are meters, walked due south and north for latitude and due west and east for
     * longitude, so the size comes out in degrees. At the equator a latRadius of 111195 m is one
     * degree each way, a latitude span of 2.
     */
    public static BoundingBox boundsAround(GeoPoint center, double latRadius, double lngRadius) {
        var left = offsetBy(center, 180.0, latRadius);
        var right = offsetBy(center, 0.0, latRadius);
        var top = offsetBy(center, 90.0, lngRadius);
        var bottom = offsetBy(center, -90.0, lngRadius);

        // widthLng is the north point's latitude minus the south point's, and heightLat is the
        // east longitude minus the west; this is the order Size2 takes in boundsOf too.
        var widthLng = right.latitude.doubleValue() - left.latitude.doubleValue();

        var heightLat = top.longitude.doubleValue() - bottom.longitude.doubleValue();
        var width = new Size2(widthLng, heightLat);

        return new BoundingBox(center, width);
    }

    /**
     * Keeps the extremes of every non-null box's corners. find stays 1 until a box seeds them, so
     * 1 at the end means no box and a null result.
     */
    public static BoundingBox unionBounds(BoundingBox... items) {
        var minA = 0.0;
        var find = 1;
        var minB = 0.0;
        var maxA = minB;
        var maxB = minA;
        for (var bb : items) {
            if (bb != null) {
                var maxCorner = topRightCorner(bb);
                var minCorner = bottomLeftCorner(bb);

                if (find != 0) {
                    minA = minCorner.latitude;
                    minB = minCorner.longitude.doubleValue();
                    maxA = maxCorner.latitude.doubleValue();
                    maxB = maxCorner.longitude.doubleValue();
                    find = 0;
                } else {
                    minA = Math.min(minA, minCorner.latitude.doubleValue());

                    minB = Math.min(minB, minCorner.longitude.doubleValue());
                    maxA = Math.max(maxA, maxCorner.latitude.doubleValue());
                    maxB = Math.max(maxB, maxCorner.longitude.doubleValue());
                }
            }
        }

        // Boxes centered at (0, 0) and (10, 10), each of size (2, 2), reach from (-1, -1) to (11,
        // 11), giving center (5, 5) and size (12, 12).
        return find != 0 ? null : new BoundingBox(normalizedLatLng(minA, minB, ((maxA - minA)) / 2.0, (maxB - minB) / 2.0), new Size2(maxA - minA, maxB - minB));
    }

    // Vincenty's inverse formula on the WGS84 ellipsoid: distance in meters, then initial and final bearing in degrees.
    public static void vincentyInverse(double latitude1, double longitude1, double latitude2, double longitude2, float[] results) {
        // Degrees become radians through pi/180, then each latitude becomes the reduced latitude
        // the method works on.
        var u1 = Math.atan(Math.tan(latitude1 * 0.017453292519943295) * 0.996647189328169);
        var u2 = Math.atan(Math.tan(latitude2 * 0.017453292519943295) * 0.996647189328169);
        var cosU1 = Math.cos(u1);
        var cosU2 = Math.cos(u2);
        var sinU1 = Math.sin(u1);
        var sinU2 = Math.sin(u2);

        var cosU1cosU2 = cosU1 * cosU2;
        var sinU1sinU2 = sinU1 * sinU2;
        double lambda;
        // l is the longitude difference in radians, second point minus first; lambda starts there
        // and the loop refines it.
        var l = lambda = 0.017453292519943295 * longitude2 - longitude1 * 0.017453292519943295;
        var iteration = 0;
        var cosLambda = 0.0;
        var coefA = 0.0;
        var sinLambda = 0.0;
        var sigma = 0.0;
        var deltaSigma = 0.0;

        // Runs at most 20 rounds; without convergence, the last round's values are used.
        while (iteration < 20) {
            cosLambda = Math.cos(lambda);
            sinLambda = Math.sin(lambda);
            var t1 = cosU2 * sinLambda;
            var t2 = cosU1 * sinU2 - sinU1 * cosU2 * cosLambda;
            var sinSigma = Math.sqrt(t2 * t2 + t1 * t1);
            var cosSigma = cosU1cosU2 * cosLambda + sinU1sinU2;
            sigma = Math.atan2(sinSigma, cosSigma);

            // sinSigma is 0 when the points coincide, and the guard keeps that division from
            // running.
            var sinAlpha = sinSigma == 0.0 ? 0.0 : cosU1cosU2 * sinLambda / sinSigma;

            var cosSqAlpha = 1.0 - sinAlpha * sinAlpha;
            // cosSqAlpha is 0 for a path along the equator, where cos2SM is set to 0 instead of
            // dividing.
            var cos2SM = cosSqAlpha == 0.0 ? 0.0 : cosSigma - sinU1sinU2 * 2.0 / cosSqAlpha;
            var uSquared = 0.006739496756586903 * cosSqAlpha;
            coefA = (((320.0 - 175.0 * uSquared) * uSquared + -768.0) * uSquared + 4096.0) * (uSquared / 16384.0) + 1.0;
            var coefB = (((74.0 - 47.0 * uSquared) * uSquared + -128.0) * uSquared + 256.0) * (uSquared / 1024.0);
            var coefC = ((4.0 - cosSqAlpha * 3.0) * 0.0033528106718309896 + 4.0) * (0.00020955066698943685 * cosSqAlpha);
            var cos2SMSq = cos2SM * cos2SM;

            deltaSigma = (((cos2SMSq * 2.0 + -1.0) * cosSigma - (cos2SMSq * 4.0 + -3.0) * ((sinSigma * 4.0 * sinSigma + -3.0) * (coefB / 6.0 * cos2SM)))
                    * (coefB / 4.0) + cos2SM) * (coefB * sinSigma);
            var nextLambda = (((2.0 * cos2SM * cos2SM + -1.0) * (coefC * cosSigma) + cos2SM) * (sinSigma * coefC) + sigma)
                    * ((1.0 - coefC) * 0.0033528106718309896 * sinAlpha) + l;

            // Stops once lambda's relative change drops below 1e-12. With equal longitudes both
            // lambdas are 0, so the ratio is NaN and never passes and all 20 rounds run, yet
            // lambda stays 0 and the result holds.
            if (Math.abs((nextLambda - lambda) / nextLambda) < 1e-12) {
                break;
            }

            iteration++;
            lambda = nextLambda;
        }

        // results needs at least one slot. Slot 0 gets the distance in meters, and bearings are
        // written only if the array is longer.
        results[0] = (float) (6.3567523142E06 * coefA * (sigma - deltaSigma));
        if (results.length > 1) {
            var cosU1sinU2 = cosU1 * sinU2;
            // atan2 gives radians, 180/pi turns them into degrees, and a negative bearing gains
            // 360, so -45 becomes 315.
            var initialBearing = (float) ((float) Math.atan2(cosU2 * sinLambda, cosU1sinU2 - sinU1 * cosU2 * cosLambda) * 57.29577951308232);
            results[1] = initialBearing < 0.0f ? initialBearing + 360.0f : initialBearing;

            if (results.length > 2) {
                var finalBearing = (float) ((float) Math.atan2(cosU1 * sinLambda, cosU1sinU2 * cosLambda + -sinU1 * cosU2) * 57.29577951308232);
                results[2] = finalBearing < 0.0f ? finalBearing + 360.0f : finalBearing;
            }
        }
    }

    public static void bearingsBetween(GeoPoint from, GeoPoint to, float[] results) {
        vincentyInverse(from.latitude, from.longitude, to.latitude, to.longitude, results);
    }

    /** The same as toPoint, under the name the route items call. */
    public static Location2 toLocation(Address address, float accuracy) {
        return toPoint(address, accuracy);
    }

    /** The reverse of toPoint: an Address at the point's position (the accuracy is not kept by Address). */
    public static Address toAddress(Location2 point, float accuracy) {
        return new Address(toGeoPoint(point));
    }

    /** The same as equalsMicro, under the name the camera controller calls. */
    public static boolean sameValue(double a, double b) {
        return equalsMicro(a, b);
    }

    /** The same as distanceMetersLatLng, under the name the route estimator calls. */
    public static float distance(GeoPoint from, GeoPoint to) {
        return distanceMetersLatLng(from, to);
    }

    /** The same as sameItem, under the name the saved-places mapper calls. */
    public static boolean isSamePlace(Waypoint a, Waypoint b) {
        return sameItem(a, b);
    }

    /**
     * A one-element array asks only for the distance, so the bearing steps are skipped.
     */
    public static float distanceMeters(Location2 from, Location2 to) {
        var results = new float[1];

        vincentyInverse(from.latitude, from.longitude, to.latitude, to.longitude, results);

        return results[0];
    }

    public static float distanceMetersLatLng(GeoPoint from, GeoPoint to) {
        var results = new float[1];

        bearingsBetween(from, to, results);

        return results[0];
    }

    /**
     * A null latLng gives null; otherwise the point gets the current time in milliseconds, type
     * ADDRESS and the given accuracy.
     */
    public static Location2 newPointAt(GeoPoint latLng, float accuracy) {
        var timestamp = System.currentTimeMillis();
        if (latLng == null) {
            return null;
        }
        var point = new Location2(latLng.latitude, latLng.longitude, timestamp);
        point.type = PointType.ADDRESS;
        point.accuracy = accuracy;
        return point;
    }

    /**
     * Accuracy is picked in order. With bounds, it is the meters from the bottom-left corner to
     * the center, half the diagonal, so a box at (0, 0) of size (2, 2) gives about 157 km. Without
     * bounds but with a house number, it is 0. Otherwise the given value stays. address must be
     * non-null, and a null address.location gives null.
     */
    public static Location2 toPoint(Address address, float accuracy) {
        var bb = address.bounds;

        if (bb != null) {
            var bl = bottomLeftCorner(bb);
            var center = bb.center;

            var results = new float[1];

            bearingsBetween(bl, center, results);
            accuracy = results[0];
        } else if (address.houseNumber != null) {
            accuracy = 0.0f;
        }

        return newPointAt(address.location, accuracy);
    }

    /** The address as a map point, with the accuracy its bounds or house number give (0 otherwise). */
    public static Location2 toPoint(Address address) {
        return toPoint(address, 0.0f);
    }

    /** As toPoint, or null for no address. */
    public static Location2 toPointOrNull(Address address) {
        return address == null ? null : toPoint(address);
    }

    /** The box around a map point (see the GeoPoint form). */
    public static BoundingBox boundsAround(Location2 center, double latRadius, double lngRadius) {
        return boundsAround(toLatLng(center), latRadius, lngRadius);
    }

    /** The smallest box holding both boxes. */
    public static BoundingBox union(BoundingBox first, BoundingBox second) {
        return unionBounds(first, second);
    }

    /**
     * The center plus half the width in latitude and half the height in longitude, wrapped by
     * normalizedLatLng; bottomLeftCorner subtracts the same halves.
     */
    public static GeoPoint topRightCorner(BoundingBox bb) {
        return offsetLatLng(bb.center, bb.size.width / 2.0, bb.size.height / 2.0);
    }

    /** A waypoint's point as the address lookup takes it (CallbackDispatcher's call). */
    public static GeoPoint toRequest(Waypoint point) {
        return toLatLng(point.location);
    }

    /** The same as toLatLng, under the name other callers use. */
    /** The location's point (toGeoPoint), under the name the main screen resolves its pickup address with. */
    public static GeoPoint toPoint(Location2 point) {
        return toGeoPoint(point);
    }

    public static GeoPoint toGeoPoint(Location2 point) {
        return toLatLng(point);
    }

    /** The same as bearingsBetween, under the name other callers use. */
    public static void computeDistanceAndBearing(GeoPoint from, GeoPoint to, float[] results) {
        bearingsBetween(from, to, results);
    }

    /** The same as distanceMeters, under the name other callers use. */
    public static float distanceBetween(Location2 from, Location2 to) {
        return distanceMeters(from, to);
    }

    /**
     * A new GeoPoint holding the location's coordinates; null gives null.
     */
    public static GeoPoint toLatLng(Location2 point) {
        return point == null ? null : new GeoPoint(point.latitude, point.longitude);
    }

    public static GeoPoint markerToLatLng(Waypoint marker) {
        return marker == null ? null : toLatLng(marker.location);
    }

    /** markerToLatLng for an element of a raw waypoint list (an order's waypoints); it must be a Waypoint. */
    public static GeoPoint markerToLatLng(Object marker) {
        return markerToLatLng((Waypoint) marker);
    }

    public static GeoPoint bottomLeftCorner(BoundingBox bb) {
        return offsetLatLng(bb.center, -bb.size.width / 2.0, -bb.size.height / 2.0);

    }

    /**
     * Two nulls, or the same Double object, count as equal, while one null does not. Otherwise
     * both values are scaled by a million and cut to int, which drops digits past the sixth
     * decimal toward zero. So 12.3456781 and 12.3456789 both give 12345678 and match, while
     * 0.9999999 and 1.0 give 999999 and 1000000 and differ.
     */
    public static boolean equalsMicro(Double a, Double b) {
        return a == b || !(a == null || b == null) && ((int) (a * 1.0E6)) == (int) (1.0E6 * b);
    }

    /**
     * Unlike samePoint, compares coordinates exactly with Double.equals and looks at neither time
     * nor accuracy; two nulls match, one null does not.
     */
    public static boolean samePosition(Location2 a, Location2 b) {
        if (a != null && b != null) {
            return a.latitude.equals(b.latitude) && a.longitude.equals(b.longitude);
        }
        return a == b;
    }

    /**
     * match_time false ignores timestamps. Accuracy must match under Float.compare, which counts
     * NaN equal to NaN but 0.0 and -0.0 as different.
     */
    public static boolean samePoint(Location2 a, Location2 b, boolean match_time) {
        return a == b || (a != null && b != null && (!match_time || a.timestamp == b.timestamp) &&
                Float.compare(b.accuracy, a.accuracy) == 0 && equalsMicro(a.latitude, b.latitude) &&
                equalsMicro(a.longitude, b.longitude));
    }

    public static boolean sameLatLng(GeoPoint a, GeoPoint b) {
        return a == b || (a != null && b != null && equalsMicro(a.latitude, b.latitude) && equalsMicro(a.longitude, b.longitude));
    }

    /**
     * Waypoints match when their display name and type are equal and their locations pass
     * samePoint without timestamps. Their addresses must be both null, the same object, or equal
     * in every text field with locations both null or less than 200 m apart.
     */
    public static boolean sameItem(Waypoint a, Waypoint b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || !Objects.equals(a.displayName, b.displayName) || a.type != b.type) {
            return false;
        }
        var pointA = a.location;
        var pointB = b.location;

        if (!samePoint(pointA, pointB, false)) {
            return false;
        }
        var aA = a.address;
        var aB = b.address;

        if (aA != aB) {
            if (aA == null || aB == null) {
                return false;
            }

            if (!(Objects.equals(aA.country, aB.country) && Objects.equals(aA.state, aB.state) && Objects.equals(aA.neighborhood, aB.neighborhood) && Objects.equals(aA.countryCode, aB.countryCode) && Objects.equals(aA.houseNumber, aB.houseNumber) && Objects.equals(aA.building, aB.building) && Objects.equals(aA.city, aB.city) && Objects.equals(aA.county, aB.county) && Objects.equals(aA.district, aB.district) && Objects.equals(aA.formattedAddress, aB.formattedAddress) && Objects.equals(aA.street, aB.street) && Objects.equals(aA.postalCode, aB.postalCode))) {
                return false;
            }

            // So identical text with locations 150 m apart still matches, and 200 m or more does
            // not.
            if (aA.location != aB.location && (aA.location == null || aB.location == null || distanceMetersLatLng(aA.location, aB.location) >= 200.0f)) {
                return false;
            }
        }

        return true;
    }

    // Destination point on a sphere of radius 6371 km, given a bearing in degrees and a distance in meters.
    public static GeoPoint offsetBy(GeoPoint p1, double bearing, double distance) {

        // Degrees become radians, and d is the distance as an angle at the center of a 6371 km
        // sphere.
        var p1_a = p1.latitude / 180.0 * Math.PI;
        var p1_b = p1.longitude / 180.0 * Math.PI;
        var bearing_rad = bearing / 180.0 * Math.PI;
        var sin_p1_a_val = Math.sin(p1_a);
        var d = distance / 6371000.0;
        var cos_d = Math.cos(d) * sin_p1_a_val;
        var cos_p1_a_val = Math.cos(p1_a);
        var sin_d = Math.sin(d) * cos_p1_a_val;

        // Bearing 0 heads north and 180 south, 90 east and -90 west, as boundsAround uses them.
        var p2_a = Math.asin(cos_d + sin_d * Math.cos(bearing_rad));

        var sin_bearing_rad = Math.sin(bearing_rad);
        var i = Math.sin(d) * sin_bearing_rad;
        var cos_p1_a = Math.cos(p1_a);
        var exponent = i * cos_p1_a;
        var cos_i = Math.cos(d);
        var sin_p1_a = Math.sin(p1_a);

        // The longitude is not wrapped, so moving east from near 180 can give a value above 180.
        var p2_b = p1_b + (Math.atan2(exponent, cos_i - sin_p1_a * Math.sin(p2_a)));

        return new GeoPoint(Double.valueOf(p2_a / Math.PI * 180.0), Double.valueOf(p2_b / Math.PI * 180.0));
    }

    // Wraps the shifted latitude into [-90, 90] and longitude into [-180, 180]; crossing a pole flips the longitude by 180.
    public static GeoPoint normalizedLatLng(double a, double b, double offsetA, double offsetB) {
        var offset = 360.0;
        var lat = a + offsetA;
        var lng = b + offsetB;

        // % keeps the sign of the left side, so -370 becomes -10 and values fall in (-360, 360).
        lat %= offset;
        lng %= offset;

        var a2 = 180.0;

        var count = 0;

        // Beyond 180 the latitude is mirrored and the crossing counted: 200 becomes 180 - 200 =
        // -20.
        if (Math.abs(lat) > a2) {
            var sign = lat < 0 ? -1.0 : 1.0;
            lat = (sign * a2 - lat);
            count++;
        }

        var b2 = 90.0;

        // Beyond 90 it is mirrored across the pole: 100 becomes 80.
        if (Math.abs(lat) > b2) {
            var sign = lat < 0 ? -1.0 : 1.0;
            lat = (sign * a2 - lat);
            count++;
        }

        // A longitude beyond 180 moves by a full turn: 190 becomes -170.
        if (Math.abs(lng) > a2) {
            var sign = lng < 0 ? -1.0 : 1.0;
            lng += (sign * (-offset));
        }

        // An odd count of crossings moves the longitude to the opposite meridian. Latitude 100
        // with longitude 30 ends as 80 and -150.
        if ((count & 1) != 0) {
            var sign = lng < 0 ? -1.0 : 1.0;
            lng += sign * (-a2);
        }

        var normalized = new double[]{lat, lng};

        return new GeoPoint(Double.valueOf(normalized[0]), Double.valueOf(normalized[1]));
    }

    public static GeoPoint offsetLatLng(GeoPoint point, double a, double b) {
        return normalizedLatLng(point.latitude, point.longitude, a, b);
    }

    /**
     * Meters from distanceMeters divided by the milliseconds from a to b, times 1000, gives meters
     * per second: 100 m over 20000 ms is 5. Equal timestamps divide by zero in float, giving
     * Infinity, or NaN when the distance is also 0. A later a gives a negative speed.
     */
    public static float speedOf(Location2 a, Location2 b) {
        var dist_meters = distanceMeters(a, b);
        return dist_meters / (b.timestamp - a.timestamp) * 1000.0f;
    }

    /** The same as toLatLng, under the name the route point mapper calls. */
    public static GeoPoint fromLocation(Location2 point) {
        return toLatLng(point);
    }

    /** A point at the coordinates. */
    public static GeoPoint toGeoPoint(messages.Coordinates coordinates) {
        return new GeoPoint(coordinates.latitude, coordinates.longitude);
    }
}

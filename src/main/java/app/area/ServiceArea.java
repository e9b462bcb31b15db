package app.area;

import app.api2.RegionInfoResponse;
import app.messages.Circle;
import app.messages.GeoPoint;
import app.messages.Polygon;
import app.messages.WorkingZone;
import app.util4.GeoUtils;

import java.util.List;

/**
 * Tells whether a point lies in the service area a region response describes: inside one of its
 * include zones (a zone's circles or polygons) and, when the feature flag is on, outside all of its
 * exclude zones. No response or no point means not covered.
 */
public final class ServiceArea {
    private ServiceArea() {
    }

    public static boolean contains(GeoPoint point, RegionInfoResponse response, boolean featureEnabled) {
        if (point == null || point.latitude == null || point.longitude == null || response == null) {
            return false;
        }
        if (!inAny(point, response.includeRegion)) {
            return false;
        }
        return !featureEnabled || !inAny(point, response.excludeRegion);
    }

    /** Whether the point is inside any zone of the list. */
    public static boolean inAny(GeoPoint point, List zones) {
        if (zones == null) {
            return false;
        }
        for (Object item : zones) {
            if (item instanceof WorkingZone && inZone(point, (WorkingZone) item)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the point is inside one of the zone's circles or polygons. */
    public static boolean inZone(GeoPoint point, WorkingZone zone) {
        if (zone.obsoleteCircles != null) {
            for (Object item : zone.obsoleteCircles) {
                Circle circle = (Circle) item;
                if (circle.latitude == null || circle.longitude == null || circle.radius == null) {
                    continue;
                }
                GeoPoint center = new GeoPoint(circle.latitude, circle.longitude);
                if (GeoUtils.distanceMetersLatLng(center, point) <= circle.radius) {
                    return true;
                }
            }
        }
        if (zone.obsoletePolygons != null) {
            for (Object item : zone.obsoletePolygons) {
                if (inPolygon(point, (Polygon) item)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Ray casting over the polygon's vertices (latitude as y, longitude as x). */
    public static boolean inPolygon(GeoPoint point, Polygon polygon) {
        List vertices = polygon.vertices;
        if (vertices == null || vertices.size() < 3) {
            return false;
        }
        double x = point.longitude;
        double y = point.latitude;
        boolean inside = false;
        int n = vertices.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            GeoPoint a = (GeoPoint) vertices.get(i);
            GeoPoint b = (GeoPoint) vertices.get(j);
            double ax = a.longitude, ay = a.latitude, bx = b.longitude, by = b.latitude;
            if ((ay > y) != (by > y) && x < (bx - ax) * (y - ay) / (by - ay) + ax) {
                inside = !inside;
            }
        }
        return inside;
    }
}

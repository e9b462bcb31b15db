package geo;

import app.messages.Area;
import app.messages.Circle;
import app.messages.GeoPoint;
import app.messages.Polygon;
import app.messages.WorkingZone;
import app.util4.GeoUtils;

import java.util.List;

/**
 * Tells whether a point lies in a working zone or in an area: inside a circle (by distance to its
 * centre) or inside a polygon (by ray casting over its vertices).
 */
public final class GeoMatchers {
    private GeoMatchers() {
    }

    /** A zone holds the point when its region or any of its circles or polygons does. */
    public static boolean matchesWorkingZone(GeoPoint point, WorkingZone zone) {
        if (point == null || zone == null) {
            return false;
        }
        if (zone.region != null && matchesArea(point, zone.region)) {
            return true;
        }
        if (zone.obsoleteCircles != null) {
            for (Object circle : zone.obsoleteCircles) {
                if (matchesArea(point, (Area) circle)) {
                    return true;
                }
            }
        }
        if (zone.obsoletePolygons != null) {
            for (Object polygon : zone.obsoletePolygons) {
                if (matchesPolygon(point, (Polygon) polygon)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A circle holds the point when it is no farther than the radius from the centre; other areas carry no shape and hold nothing. */
    public static boolean matchesArea(GeoPoint point, Area area) {
        if (point == null || point.latitude == null || point.longitude == null || !(area instanceof Circle)) {
            return false;
        }
        Circle circle = (Circle) area;
        if (circle.latitude == null || circle.longitude == null || circle.radius == null) {
            return false;
        }
        GeoPoint centre = new GeoPoint();
        centre.latitude = circle.latitude;
        centre.longitude = circle.longitude;
        return GeoUtils.distanceMetersLatLng(point, centre) <= circle.radius;
    }

    /** Ray casting: the point is inside when a ray from it crosses the polygon's edges an odd number of times. */
    public static boolean matchesPolygon(GeoPoint point, Polygon polygon) {
        if (point == null || polygon == null || polygon.vertices == null || polygon.vertices.size() < 3) {
            return false;
        }
        if (point.latitude == null || point.longitude == null) {
            return false;
        }
        List<?> vertices = polygon.vertices;
        double x = point.longitude;
        double y = point.latitude;
        boolean inside = false;
        for (int i = 0, j = vertices.size() - 1; i < vertices.size(); j = i++) {
            GeoPoint a = (GeoPoint) vertices.get(i);
            GeoPoint b = (GeoPoint) vertices.get(j);
            if ((a.latitude > y) != (b.latitude > y)
                    && x < (b.longitude - a.longitude) * (y - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}

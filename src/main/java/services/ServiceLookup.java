package services;

import app.api2.CompanyServiceInfo;
import app.api2.RegionInfoResponse;
import app.messages.Circle;
import app.messages.GeoPoint;
import app.messages.Polygon;
import app.messages.WorkingZone;
import app.util4.GeoUtils;

import java.util.ArrayList;
import java.util.List;

/** Finds the region's services that work at a point: those with a working zone (a polygon or a circle) around it. */
public final class ServiceLookup {
    private ServiceLookup() {
    }

    /** The services working at the point, in the region's order; null when there is no point or no region info. */
    public static List find(GeoPoint point, RegionInfoResponse info) {
        if (point == null || point.latitude == null || point.longitude == null || info == null) {
            return null;
        }
        List<Object> found = new ArrayList<>();
        if (info.companyServiceInfos == null) {
            return found;
        }
        for (Object item : info.companyServiceInfos) {
            CompanyServiceInfo service = (CompanyServiceInfo) item;
            if (worksAt(service, point)) {
                found.add(service);
            }
        }
        return found;
    }

    private static boolean worksAt(CompanyServiceInfo service, GeoPoint point) {
        if (service.workingZones == null) {
            return false;
        }
        for (Object item : service.workingZones) {
            WorkingZone zone = (WorkingZone) item;
            if (zone.obsoletePolygons != null) {
                for (Object polygon : zone.obsoletePolygons) {
                    if (inside((Polygon) polygon, point)) {
                        return true;
                    }
                }
            }
            if (zone.obsoleteCircles != null) {
                for (Object circle : zone.obsoleteCircles) {
                    if (inside((Circle) circle, point)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Ray casting over the vertices (the last joins the first). */
    static boolean inside(Polygon polygon, GeoPoint point) {
        List<?> vertices = polygon.vertices;
        if (vertices == null || vertices.size() < 3) {
            return false;
        }
        double x = point.longitude;
        double y = point.latitude;
        boolean in = false;
        for (int i = 0, j = vertices.size() - 1; i < vertices.size(); j = i++) {
            GeoPoint a = (GeoPoint) vertices.get(i);
            GeoPoint b = (GeoPoint) vertices.get(j);
            if ((a.latitude > y) != (b.latitude > y)
                    && x < (b.longitude - a.longitude) * (y - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                in = !in;
            }
        }
        return in;
    }

    static boolean inside(Circle circle, GeoPoint point) {
        if (circle.latitude == null || circle.longitude == null || circle.radius == null) {
            return false;
        }
        GeoPoint center = new GeoPoint(circle.latitude, circle.longitude);
        return GeoUtils.distanceMetersLatLng(center, point) <= circle.radius;
    }
}

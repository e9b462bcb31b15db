package app.json;

import app.api2.Tariff;
import app.area.ServiceArea;
import app.messages.GeoPoint;
import app.messages.WorkingZone;
import java.util.List;

/**
 * Checks over the zone lists of the region reply: whether a tariff serves a point.
 */
public final class JsonArrayUtils {
    private JsonArrayUtils() {
    }

    /**
     * Whether the tariff is available at the point: the point lies in one of the company's working
     * zones that the tariff works in (a tariff listing no zone works in all of them).
     */
    public static boolean isAvailable(GeoPoint point, List workingZones, Tariff tariff) {
        if (point == null || point.latitude == null || point.longitude == null || workingZones == null) {
            return false;
        }
        List zoneIds = tariff == null ? null : tariff.workingZoneIds;
        for (Object item : workingZones) {
            if (!(item instanceof WorkingZone)) {
                continue;
            }
            WorkingZone zone = (WorkingZone) item;
            boolean tariffZone = zoneIds == null || zoneIds.isEmpty()
                    || (zone.workingZoneId != null && zoneIds.contains(zone.workingZoneId));
            if (tariffZone && ServiceArea.inZone(point, zone)) {
                return true;
            }
        }
        return false;
    }
}

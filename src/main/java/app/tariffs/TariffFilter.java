package app.tariffs;

import app.api2.CompanyServiceInfo;
import app.api2.RegionInfoResponse;
import app.api2.Tariff;
import app.json.JsonArrayUtils;
import app.messages.GeoPoint;
import app.region.RegionZoneUtils;

import java.util.ArrayList;

/**
 * Picks the tariffs that can be ordered at a place: those of every company zone of the region
 * whose working zones make the tariff available at that point, in zone and tariff order.
 */
public final class TariffFilter {

    private TariffFilter() {
    }

    public static ArrayList filter(GeoPoint place, RegionInfoResponse region) {
        ArrayList result = new ArrayList();
        if (place == null || region == null) return result;
        ArrayList zones = RegionZoneUtils.getZones(region);
        if (zones == null) return result;
        for (Object item : zones) {
            CompanyServiceInfo zone = (CompanyServiceInfo) item;
            if (zone.tariffs == null) continue;
            for (Object entry : zone.tariffs) {
                Tariff tariff = (Tariff) entry;
                if (JsonArrayUtils.isAvailable(place, zone.workingZones, tariff)) {
                    result.add(tariff);
                }
            }
        }
        return result;
    }
}

package app.tariffs;

import app.api2.RegionInfoResponse;
import app.messages.GeoPoint;
import app.region.RegionZoneUtils;

import java.util.ArrayList;

/**
 * Picks the tariffs that can be ordered at a place: the region's tariff products (RegionZoneUtils:
 * each tariff available at that point with its company zone's payment methods, gateways and
 * currency), in zone and tariff order; none without a place or region.
 */
public final class TariffFilter {

    private TariffFilter() {
    }

    public static ArrayList filter(GeoPoint place, RegionInfoResponse region) {
        ArrayList products = place == null || region == null ? null : RegionZoneUtils.buildAccountProducts(place, region);
        return products == null ? new ArrayList() : products;
    }
}

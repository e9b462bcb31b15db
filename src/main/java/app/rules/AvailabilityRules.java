package app.rules;

import app.api2.RegionInfoResponse;
import app.area.ServiceArea;
import app.messages.GeoPoint;

/** Whether a place is served: inside the region's zones, and out of its exclude zones where those apply. */
public final class AvailabilityRules {
    private AvailabilityRules() {
    }

    public static boolean isAvailable(GeoPoint place, RegionInfoResponse regionInfo, boolean applyExcludeZones) {
        return ServiceArea.contains(place, regionInfo, applyExcludeZones);
    }
}

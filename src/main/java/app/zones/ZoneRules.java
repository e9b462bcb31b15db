// Written from its caller app.checkout.flow.ScreenFactory (kind 8): whether a working zone allows a service option.
package app.zones;

import java.util.List;

import app.messages.ServiceOption;
import app.messages.WorkingZone;

public final class ZoneRules {
    private ZoneRules() {
    }

    /**
     * A zone that lists no stop points allows every service; otherwise a service is allowed when
     * it has no stop points of its own or shares one with the zone.
     */
    public static boolean isAvailable(WorkingZone zone, ServiceOption option) {
        List zonePoints = zone.stopPoints;
        if (zonePoints == null || zonePoints.isEmpty()) {
            return true;
        }
        List optionPoints = option.stopPoints;
        if (optionPoints == null || optionPoints.isEmpty()) {
            return true;
        }
        for (Object point : optionPoints) {
            if (zonePoints.contains(point)) {
                return true;
            }
        }
        return false;
    }
}

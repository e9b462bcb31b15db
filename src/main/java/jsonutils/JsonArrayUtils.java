package jsonutils;

import app.api2.Tariff;
import app.messages.GeoPoint;
import java.util.List;

/** Zone checks over the region reply used by the payment-card filters: whether a tariff serves a point. */
public final class JsonArrayUtils {
    private JsonArrayUtils() {
    }

    /** Whether the point lies in one of the company's working zones that the tariff works in. */
    public static boolean isInWorkingZone(GeoPoint point, List workingZones, Tariff tariff) {
        return app.json.JsonArrayUtils.isAvailable(point, workingZones, tariff);
    }
}

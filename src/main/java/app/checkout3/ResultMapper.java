package app.checkout3;

import app.messages.GeoPoint;
import app.messages.Location2;
import app.messages.LocationType;
import app.messages.Waypoint;
import app.util4.GeoUtils;

/**
 * Turns the map screen's positions into waypoints, by kind: 0 pins a map position (a GeoPoint)
 * as a POINT_ON_MAP waypoint; 1 makes a LOCATION waypoint at the device's location; 16 reads
 * whether the wallet top-up screen it is given went through.
 */
public final class ResultMapper implements Vh.i_2 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0: {
                Waypoint waypoint = new Waypoint(LocationType.POINT_ON_MAP);
                waypoint.location = GeoUtils.newPointAt((GeoPoint) value, 0.0f);
                return waypoint;
            }
            case 1: {
                Waypoint waypoint = new Waypoint(LocationType.LOCATION);
                waypoint.location = (Location2) value;
                return waypoint;
            }
            case 16:
                // The wallet top-up screen's outcome: true only when its top-up went through
                // (WalletEventRouter 8 then confirms the booking).
                return Boolean.TRUE.equals(((WalletTopUpPresenter) value).topUpPending);
            default:
                throw new IllegalStateException("ResultMapper has no kind " + kind);
        }
    }
}

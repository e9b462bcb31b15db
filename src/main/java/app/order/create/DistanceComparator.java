/*
 * Comparator that orders items by their position relative to one fixed reference point, with kind
 * choosing which record type is compared.
 */
package app.order.create;

import java.util.Comparator;

import app.messages.GeoPoint;
import app.messages.NearbyRecord;
import app.messages.OrderPoint;

import app.util4.GeoUtils;

public final class DistanceComparator implements Comparator {
    /**
     * Chosen per instance: 0 compares OrderPoint values, and any other value takes the
     * NearbyRecord branch.
     */
    public final int kind;
    public final GeoPoint reference;

    public DistanceComparator(GeoPoint geoPoint, int i) {
        this.kind = i;
        this.reference = geoPoint;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                OrderPoint orderPoint = (OrderPoint) obj;
                OrderPoint orderPoint2 = (OrderPoint) obj2;
                GeoPoint point = orderPoint.point;
                GeoPoint geoPoint = this.reference;
                // Float.compare on the two metre distances from the reference, so in an ascending
                // sort nearer points come first; for example, 120 m against 450 m gives a negative
                // result.
                return Float.compare(GeoUtils.distanceMetersLatLng(point, geoPoint), GeoUtils.distanceMetersLatLng(orderPoint2.point, geoPoint));
            }
            // The default kind compares the first record's distance in metres with the second
            // record's distance in metres, each cut to an int.
            default: {
                NearbyRecord nearbyRecord = (NearbyRecord) obj;
                NearbyRecord nearbyRecord2 = (NearbyRecord) obj2;
                GeoPoint point = nearbyRecord.location.point;
                GeoPoint geoPoint = this.reference;
                int distance = (int) GeoUtils.distanceMetersLatLng(geoPoint, point);
                GeoPoint point2 = nearbyRecord2.location.point;
                float[] fArr = new float[1];
                GeoUtils.bearingsBetween(geoPoint, point2, fArr);
                return Integer.compare(distance, (int) fArr[0]);
            }
        }
    }
}

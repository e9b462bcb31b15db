// Written from its caller (app.coupon.PromoFlow, the coupon list): makes each coupon record a ranked list item.
package app.couponlist;

import app.delivery.DeliveryRecord;
import app.messages.EntityId;
import java.util.function.Function;
import tracks.Track;

/**
 * Turns each coupon (a DeliveryRecord, known by its company id) into a list item ranked for the
 * list's order: the preferred coupon first, then the fallback one, then the usable ones; a coupon
 * that cannot be used, or whose time (timestamp, when set) is before now, comes last.
 */
public final class CouponItemMapper implements Function {
    public final EntityId preferred;
    public final EntityId fallback;
    public final long now;

    public CouponItemMapper(EntityId preferred, EntityId fallback, long now) {
        this.preferred = preferred;
        this.fallback = fallback;
        this.now = now;
    }

    @Override
    public Object apply(Object value) {
        DeliveryRecord record = (DeliveryRecord) value;
        int rank;
        if (preferred != null && preferred.equals(record.company)) {
            rank = 3;
        } else if (fallback != null && fallback.equals(record.company)) {
            rank = 2;
        } else if (record.enabled && (record.timestamp == 0L || record.timestamp >= now)) {
            rank = 1;
        } else {
            rank = 0;
        }
        return new Track(record.company, record, rank);
    }
}

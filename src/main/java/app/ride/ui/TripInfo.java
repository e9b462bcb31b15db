package app.ride.ui;

import java.util.Collection;

import app.messages.EntityId;

/**
 * Trip points with start and end ids; the collection is stored as passed, not copied.
 */
public final class TripInfo {
    public final Collection points;
    public final EntityId start;
    public final EntityId end;

    public TripInfo(Collection collection, EntityId start, EntityId end) {
        this.points = collection;
        this.start = start;
        this.end = end;
    }

    /**
     * The coupon list's form (CouponCallback): the coupons, the one applied to the order and the
     * order's price details, whose coupon becomes end (the list's second choice).
     */
    public TripInfo(Collection collection, EntityId start, app.messages.PriceDetails priceDetails) {
        this(collection, start, priceDetails == null ? null : priceDetails.couponId);
    }
}

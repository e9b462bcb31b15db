package app.fare.tariff;

import app.api2.PriceEstimateMode;
import app.messages.EntityId;
import app.messages.Money;
import app.messages.Route;

/**
 * The fare shown for one tariff and payment choice: its route, how the price is estimated, the
 * price to pay and (with a discount) the regular price, the tariff and coupon it comes from, and
 * whether a surge applies or several estimates were in play.
 */
public final class RideTextSource {
    public final Route route;
    public final PriceEstimateMode mode;
    public final Money cost;
    public final Money regularCost;
    public final EntityId tariffId;
    public final EntityId discountCouponId;
    public final boolean surge;
    public final boolean multipleEstimates;

    public RideTextSource(Route route, PriceEstimateMode mode, Money cost, Money regularCost, EntityId tariffId,
                          EntityId discountCouponId, boolean surge, boolean multipleEstimates) {
        this.route = route;
        this.mode = mode;
        this.cost = cost;
        this.regularCost = regularCost;
        this.tariffId = tariffId;
        this.discountCouponId = discountCouponId;
        this.surge = surge;
        this.multipleEstimates = multipleEstimates;
    }
}

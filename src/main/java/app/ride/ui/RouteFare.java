package app.ride.ui;

import app.api2.PriceEstimateMode;
import app.messages.Money;

/**
 * Same shape as RouteCost, with the amount named fare instead of cost.
 */
public final class RouteFare {

    public RouteFare(PriceEstimateMode route, Money fare) {
        this.route = route;
        this.fare = fare;
        this.type = route;
        this.price = fare;
    }

    public final PriceEstimateMode route;
    public final Money fare;
    /** The route's estimate mode and the fare, under the names the order screen reads them by. */
    public final PriceEstimateMode type;
    public final Money price;
}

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
    }

    public final PriceEstimateMode route;
    public final Money fare;
}

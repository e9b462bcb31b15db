/*
 * Pairs a price estimate mode, held in the field named route, with a money amount.
 */
package app.ride.ui;

import app.api2.PriceEstimateMode;
import app.messages.Money;

public final class RouteCost {

    public RouteCost(PriceEstimateMode route, Money cost) {
        this.route = route;
        this.cost = cost;
    }

    public final PriceEstimateMode route;
    public final Money cost;
}

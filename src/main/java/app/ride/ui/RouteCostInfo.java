/*
 * Holds a price estimate mode, a money value and whether this entry is selected.
 */
package app.ride.ui;

import app.api2.PriceEstimateMode;
import app.messages.Money;

public final class RouteCostInfo {

    /**
     * The maximum argument is stored in the field named tariff.
     */
    public RouteCostInfo(PriceEstimateMode route, Money maximum, boolean selected) {
        this.route = route;
        this.tariff = maximum;
        this.selected = selected;
    }

    public final PriceEstimateMode route;
    public final Money tariff;
    public final boolean selected;
}

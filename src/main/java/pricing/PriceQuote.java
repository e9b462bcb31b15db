package pricing;

import app.api2.PriceEstimateMode;
import app.api2.TripEstimation;
import app.messages.Money;

/**
 * A ride's quoted price: the cost and how it was estimated (minimum, estimated or fixed).
 */
public final class PriceQuote {
    public final Money cost;
    public final PriceEstimateMode priceInfo;

    public PriceQuote(Money cost, PriceEstimateMode priceInfo) {
        this.cost = cost;
        this.priceInfo = priceInfo;
    }

    /** The quote a server estimate gives. */
    public static PriceQuote of(TripEstimation estimation) {
        return new PriceQuote(estimation.cost, estimation.costType);
    }
}

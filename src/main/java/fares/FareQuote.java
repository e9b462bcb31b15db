package fares;

import app.api2.PriceEstimateMode;
import app.messages.Money;

/**
 * The fare quoted for one tariff: how the price was estimated and the price itself.
 */
public final class FareQuote {
    public final PriceEstimateMode label;
    public final Money price;

    public FareQuote(PriceEstimateMode label, Money price) {
        this.label = label;
        this.price = price;
    }

    @Override
    public String toString() {
        return "FareQuote(label=" + label + ", price=" + price + ")";
    }
}

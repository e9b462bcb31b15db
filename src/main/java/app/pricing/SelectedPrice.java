package app.pricing;

import java.util.List;
import java.util.Objects;

import app.messages.Money;
import app.messages.PriceOption;

/**
 * The price picked for an order: the amount, the fare option it belongs to, whether the tariff
 * allows it, and the options it was picked among.
 */
public final class SelectedPrice {
    public final Money price;
    public final PriceOption option;
    public final boolean eligible;
    public final List options;

    public SelectedPrice(Money price, PriceOption option, boolean eligible, List options) {
        this.price = price;
        this.option = option;
        this.eligible = eligible;
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedPrice)) {
            return false;
        }
        SelectedPrice that = (SelectedPrice) other;
        return eligible == that.eligible && Objects.equals(price, that.price)
                && Objects.equals(option, that.option) && Objects.equals(options, that.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(price, option, eligible, options);
    }
}

// Written from its callers: resolves a selected price to the price option an order gets (PaymentStateFunction, kind 3).
package app.cache;

import java.util.List;
import java.util.function.Function;

import app.api2.Tariff;
import app.flow.FlowUtils;
import app.messages.PriceOption;
import app.pricing.SelectedPrice;

/**
 * Kind 3: maps a SelectedPrice to the price option the order gets: the selected option carrying
 * the selected price, or null when there is no option or the tariff does not allow the order's
 * options (the order details' options).
 */
public final class PriceResolver implements Function<Object, Object> {
    public final int kind;
    public final Tariff tariff;
    public final List options;

    public PriceResolver(int kind, Tariff tariff, List options) {
        this.kind = kind;
        this.tariff = tariff;
        this.options = options;
    }

    @Override
    public Object apply(Object value) {
        SelectedPrice selected = (SelectedPrice) value;
        if (selected.option == null || !FlowUtils.isEligible(tariff, options)) {
            return null;
        }
        PriceOption option = new PriceOption();
        option.title = selected.option.title;
        option.id = selected.option.id;
        option.price = selected.price;
        option.extras = selected.option.extras;
        return option;
    }
}

// Written from its callers: prices one fare option under an order's tariff (PaymentStateFunction).
package app.mapping;

import java.util.Optional;
import java.util.function.Function;

import app.api2.Tariff;
import app.flow.FlowUtils;
import app.messages.PriceOption;
import app.pricing.SelectedPrice;

/**
 * Maps a price option to the price it gives under the tariff: empty when the option has no price,
 * else the option's price, the option itself, whether the tariff allows its extras, and the extras.
 */
public final class TariffPriceMapper implements Function<Object, Optional> {
    public final Tariff tariff;

    public TariffPriceMapper(Tariff tariff) {
        this.tariff = tariff;
    }

    @Override
    public Optional apply(Object value) {
        PriceOption option = (PriceOption) value;
        if (option == null || option.price == null) {
            return Optional.empty();
        }
        return Optional.of(new SelectedPrice(option.price, option, FlowUtils.isEligible(tariff, option.extras), option.extras));
    }
}

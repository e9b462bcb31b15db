package app.payment4;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import api.Currency;
import app.messages.Money;
import payment4.GatewayRegistry;
import payment4.PaymentMethodInfo;
import app.convert.ItemConverter;
import app.util4.StringUtils;

/**
 * Finds the first Money entry whose currency matches type, or returns Optional.empty() when there
 * is none.
 */
public final class PaymentAccountFinder
implements Function {
    public final int mode;
    public final Currency type;

    public PaymentAccountFinder(Currency currency2, int n) {
        this.mode = n;
        this.type = currency2;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.mode) {
            case 0: {
                // Mode 0 searches the registry's fallbackGateways after converting them to Money.
                // Other modes search the method info's tags. In both cases the first match in list
                // order wins.
                ArrayList list = StringUtils.mapToList(((GatewayRegistry)object).fallbackGateways, new ItemConverter(9));
                int size = list.size();
                int index = 0;
                while (index < size) {
                    Money money = (Money)list.get(index);
                    index++;
                    // Currency is compared by identity, which holds only if Currency2 values are
                    // single shared instances.
                    if (money.currency == this.type) {
                        return Optional.of(money);
                    }
                }
                return Optional.empty();
            }
            default: {
                for (Money money : (List<Money>)((PaymentMethodInfo)object).tags) {
                    if (money.currency == this.type) {
                        return Optional.of(money);
                    }
                }
                return Optional.empty();
            }
        }
    }
}

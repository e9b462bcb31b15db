package app.payment4;

import java.util.Collection;
import java.util.function.Predicate;

import app.messages.Money;
import payment4.GatewayRegistry;
import payment4.PaymentMethodInfo;

/**
 * Keeps items whose id is in ids. Mode 0 checks the registry's merchant, mode 1 the method's
 * customer, and any other mode the Money's currency.
 */
public final class IdMatchFilter
implements Predicate {
    public final int mode;
    public final Collection ids;

    public IdMatchFilter(int n, Collection collection) {
        this.mode = n;
        this.ids = collection;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.mode) {
            default: {
                return this.ids.contains(((Money)object).currency);
            }
            case 1: {
                return this.ids.contains(((PaymentMethodInfo)object).customer);
            }
            case 0: 
        }
        return this.ids.contains(((GatewayRegistry)object).merchant);
    }
}

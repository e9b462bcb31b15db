/*
 * Matches one entity id two ways: as a predicate it accepts an order-update message whose payment
 * order id equals the id, and as a mapping it reads the id's entry from PaymentOptions.itemsByKey.
 */
package app.callbacks3;

import app.api2.ApiUpdateTopUpPaymentOrderMessage;
import app.api2.PayGateAddPaymentAccountInfo;
import app.messages.EntityId;
import payment2.PaymentOptions;

// Filters order updates for one account and picks that account's entry from the payment options.
public final class AccountLookup implements Vh.j_2, Vh.i_2, io.reactivex.rxjava3.functions.Function {
    public final EntityId accountId;

    public AccountLookup(EntityId entityId) {
        this.accountId = entityId;
    }

    @Override
    public Object apply(Object object) {
        return (PayGateAddPaymentAccountInfo) ((PaymentOptions) object).itemsByKey.get(this.accountId);
    }

    @Override
    public boolean test(Object object) {
        // Compared with equals, so ids match by value, not by identity.
        return ((ApiUpdateTopUpPaymentOrderMessage) object).paymentOrder.paymentOrderId.equals(this.accountId);
    }
}

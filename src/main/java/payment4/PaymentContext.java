package payment4;

import api.Currency;
import app.api2.PaymentMethod3;
import app.messages.EntityId;

/**
 * Value for one payment gateway option: the merchant account, its currency and its payment method.
 * The constructor also takes a description and a profile but stores neither.
 */
public final class PaymentContext {

    public final EntityId merchantAccount;
    public final Currency currency;
    public final PaymentMethod3 paymentMethod;

    public PaymentContext(EntityId merchantAccount, Currency currency, PaymentMethod3 paymentMethod, String description, String profile) {
        this.merchantAccount = merchantAccount;
        this.currency = currency;
        this.paymentMethod = paymentMethod;
    }

}

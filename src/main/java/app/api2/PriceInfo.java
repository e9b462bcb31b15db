// Written from its caller (app.coupon.PromoFlow, the "promo activated" dialog): the value a promo gives.
package app.api2;

import api.Currency;

/**
 * The value an activated promo gives: an amount in minor units with its currency, or without a
 * currency a percentage in hundredths; a null amount gives the plain "promo activated" text.
 */
public final class PriceInfo {
    public final Long amount;
    public final Currency currency;

    public PriceInfo(Long amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public String toString() {
        return "PriceInfo{amount=" + amount + ", currency=" + currency + "}";
    }
}

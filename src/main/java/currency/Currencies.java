// Written from its callers (app.checkout3.PaymentRequestMapper, WalletPresenter): the payment currency for a money or wire currency.
package currency;

import api.Currency;
import app.messages.Currency2;

/** Turns the currency a money value or a wire message carries into the currency a payment selection keeps. */
public final class Currencies {
    private Currencies() {
    }

    /** Money already carries the payment currency (api.Currency); it is kept as it is. */
    public static Currency fromCurrency(Currency currency) {
        return currency;
    }

    /** A wire currency, by its ISO 4217 numeric code; null stays null. */
    public static Currency fromCurrency(Currency2 currency) {
        return currency == null ? null : Currency.fromCode(currency.code);
    }
}

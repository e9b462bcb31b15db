// Written from its caller (app.checkout2.CheckoutFlowController): the fare and bonus screens' price texts and value-unit pairs.
package app.format;

import java.text.NumberFormat;

import api.Currency;
import app.messages.Money;
import locale.MoneyFormatter;

/**
 * Writes prices with the session's money formatter, and joins a value with its unit. format
 * gives null for no amount; without a money formatter the currency format writes the amount.
 */
public final class PriceFormatter {
    public final MoneyFormatter money;

    public PriceFormatter(MoneyFormatter money) {
        this.money = money;
    }

    /** The price of amount (in minor units) in the currency, as the fare and bonus rows show it. */
    public static String format(Long amount, Currency currency, PriceFormatter formatter, NumberFormat currencyFormat) {
        if (amount == null) {
            return null;
        }
        if (formatter != null && formatter.money != null) {
            return formatter.money.format(new Money(amount, currency));
        }
        return currencyFormat.format(amount / 100.0);
    }

    /** A value followed by its unit ("5 min"); a missing unit leaves the value alone. */
    public String join(String value, String unit) {
        if (unit == null || unit.isEmpty()) {
            return value;
        }
        return value + " " + unit;
    }
}

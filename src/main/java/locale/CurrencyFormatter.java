package locale;

import java.util.EnumSet;

import app.messages.Currency2;

/**
 * Sets fraction digits per currency: 0, 3, or 2 by default.
 */
public final class CurrencyFormatter {

    public static final EnumSet NO_DECIMAL_CURRENCIES = EnumSet.of(Currency2.HUF, Currency2.IQD);
    public static final EnumSet THREE_DECIMAL_CURRENCIES = EnumSet.of(Currency2.BHD, Currency2.LYD, Currency2.OMR, Currency2.TND);

    public final NumberFormatter numbers;

    public CurrencyFormatter(NumberFormatter numbers) {
        this.numbers = numbers;
    }

    public static int decimalsFor(Currency2 currency) {
        if (NO_DECIMAL_CURRENCIES.contains(currency)) {
            return 0;
        }
        if (THREE_DECIMAL_CURRENCIES.contains(currency)) {
            return 3;
        }
        return 2;
    }

    /** The same for a Money's currency (api.Currency), looked up by its wire code; an unknown or null one gets 2. */
    public static int decimalsFor(api.Currency currency) {
        return decimalsFor(currency == null ? null : Currency2.fromCode(currency.code));
    }

    public String format(Double amount, Currency2 currency) {
        if (amount == null) {
            return null;
        }
        int decimals = decimalsFor(currency);
        // Whole amounts show no fraction: 12.0 gives "12", while 12.5 in a 2-decimal currency
        // gives "12.50".
        int minFraction = (amount % 1 != 0.0) ? decimals : 0;// Only show fractional digits when the value has a fraction
        return numbers.formatWithDigits(amount, minFraction, decimals);
    }

    /** The same for a Money's currency (api.Currency): looked up by its wire code; an unknown or null one gets 2 decimals. */
    public String format(Double amount, api.Currency currency) {
        return format(amount, currency == null ? null : Currency2.fromCode(currency.code));
    }
}

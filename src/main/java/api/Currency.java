package api;

import java.util.HashMap;
import java.util.Map;

/**
 * A currency as the server names it: by its ISO 4217 numeric code (code and value are both that
 * number; for example 462 is the Maldivian rufiyaa, MVR). toString gives the three-letter code.
 * One instance exists per code, so instances compare by identity as well.
 */
public final class Currency {
    private static final Map<Integer, Currency> BY_CODE = new HashMap<>();

    static {
        for (java.util.Currency currency : java.util.Currency.getAvailableCurrencies()) {
            int numeric = currency.getNumericCode();
            // Some ISO entries share a numeric code or have none; the first one found is kept.
            if (numeric > 0 && !BY_CODE.containsKey(numeric)) {
                BY_CODE.put(numeric, new Currency(numeric, currency.getCurrencyCode()));
            }
        }
    }

    public final int code;
    public final int value;
    public final String currencyCode;

    private Currency(int code, String currencyCode) {
        this.code = code;
        this.value = code;
        this.currencyCode = currencyCode;
    }

    /** The currency with that numeric code, or null when the code names none. */
    public static Currency fromCode(int code) {
        return BY_CODE.get(code);
    }

    public static Currency fromValue(int value) {
        return fromCode(value);
    }

    @Override
    public String toString() {
        return currencyCode;
    }
}

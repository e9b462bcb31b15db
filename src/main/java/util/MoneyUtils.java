package util;

import java.util.Objects;

import app.messages.Money;

/** Comparisons of money values. */
public final class MoneyUtils {
    private MoneyUtils() {
    }

    /** True when both have the same amount in the same currency. */
    public static boolean isSame(Money first, Money second) {
        return Objects.equals(first.amount, second.amount) && Objects.equals(first.currency, second.currency);
    }
}

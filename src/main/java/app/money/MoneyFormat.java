package app.money;

import app.messages.Money;

import java.math.BigDecimal;

/** Writes an amount of money as the plain decimal text requests carry: hundredths 1234 give "12.34". */
public final class MoneyFormat {
    private MoneyFormat() {
    }

    /** The amount with two decimals and a dot, whatever the locale; null when there is no amount. */
    public static String format(Money money) {
        if (money == null || money.amount == null) {
            return null;
        }
        return BigDecimal.valueOf(money.amount.longValue(), 2).toPlainString();
    }
}

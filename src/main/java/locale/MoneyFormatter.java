package locale;

import app.messages.Currency2;
import app.messages.Money;

import app.util4.MoneyUtil;

import app.strings.TextFormatter;

public final class MoneyFormatter {
    public static final MoneyFormatter DEFAULT = new MoneyFormatter();
    public final CurrencyFormatter formatter;

    /**
     * Each money formatter wraps a currency formatter over the given number formatter.
     */
    public MoneyFormatter(NumberFormatter numbers) {
        this.formatter = new CurrencyFormatter(numbers);
    }

    public MoneyFormatter() {
        this.formatter = new CurrencyFormatter(NumberFormatter.DEFAULT);
    }

    /** The money as a link carries it (the wallet link's money amount): its formatted text. */
    public String encode(Money money) {
        return format(money);
    }

    // Natural decimals: 2 by default, 0 for HUF/IQD, 3 for BHD/LYD/OMR/TND; fraction omitted if value is whole
    public String format(Money money) {
        if (money == null) {
            return null;
        }
        Double amount = MoneyUtil.toDecimal(money);
        return TextFormatter.join(formatter.format(amount, money.currency), " ", MoneyUtil.currencyCode(money));
    }

    /**
     * Uses the rounded amount instead of the raw decimal conversion.
     */
    public String formatAbsolute(Money money) {
        if (money == null) {
            return null;
        }
        Double amount = MoneyUtil.roundAmount(money);
        return TextFormatter.join(formatter.format(amount, money.currency), " ", MoneyUtil.currencyCode(money));
    }

    /**
     * Positive deltas get an explicit "+", while negative ones negate a copy so the caller's Money
     * is not altered and the sign comes from the number format.
     */
    public String formatDelta(Money money, boolean positive) {
        if (money == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        if (positive) {
            sb.append("+");
        } else {
            money = money.copy();
            money.amount = -money.amount;
        }
        Double amount = MoneyUtil.toDecimal(money);

        sb.append(formatter.format(amount, money.currency));
        sb.append(' ');
        sb.append(MoneyUtil.currencyCode(money));

        return sb.toString();
    }

    // The same formats under the names other callers use.

    public String formatMoney(Money money) {
        return format(money);
    }

    public String formatWithSign(Money money, Boolean positive) {
        return formatDelta(money, positive);
    }

    /** formatAbsolute (the rounded amount), under the name the order screen's estimates use. */
    public String formatRounded(Money money) {
        return formatAbsolute(money);
    }

    /** The short form the service type rows give an estimate in: the rounded amount, or with signed the sign-marked delta. */
    public String formatCompact(Money money, boolean signed) {
        if (signed && money != null && money.amount < 0) {
            Money magnitude = money.copy();
            magnitude.amount = -magnitude.amount;
            return formatDelta(magnitude, false);
        }
        return signed ? formatDelta(money, money != null && money.amount >= 0) : formatAbsolute(money);
    }

    /** A bare amount without a currency: natural decimals, no currency code. */
    public String format(double amount) {
        return formatter.format(amount, (Currency2) null);
    }
}

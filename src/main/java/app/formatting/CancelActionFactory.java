package app.formatting;

import app.localization.MessageSource;
import api.Currency;
import app.messages.Money;
import locale.MoneyFormatter;
import locale.NumberFormatter;

/** Text of the promo dialogs: the title that names what an activated promo gives. */
public final class CancelActionFactory {

    private CancelActionFactory() {
    }

    /**
     * The promo's value as its title: with a currency, the amount (in minor units) as money; without
     * one, the amount as a percentage. A promo with no amount gives the plain "promo activated" text.
     */
    public static String buildTitle(Object amount, Object currency, MoneyFormatter moneyFormatter, NumberFormatter numberFormatter, MessageSource source) {
        if (amount instanceof Money) {
            return moneyFormatter.format((Money) amount);
        }
        if (!(amount instanceof Number)) {
            return source.promoActivatedText();
        }
        long value = ((Number) amount).longValue();
        if (currency instanceof Currency) {
            return moneyFormatter.format(new Money(value, (Currency) currency));
        }
        return numberFormatter.formatPercent(value / 100.0);
    }
}

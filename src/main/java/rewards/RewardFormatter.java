package rewards;

import api.Currency;
import app.messages.Money;
import locale.MoneyFormatter;
import locale.NumberFormatter;
import localization.ReferralStrings;

/** The text of a referral reward: a money amount in its currency, or a plain number when it has none. */
public final class RewardFormatter {
    private RewardFormatter() {
    }

    public static String format(Long amount, Currency currency, MoneyFormatter money, NumberFormatter numbers, ReferralStrings strings) {
        // strings is the referral text set the reward belongs to; the amount text needs none of it.
        if (amount == null) {
            return null;
        }
        if (currency == null) {
            return numbers.formatLong(amount);
        }
        Money reward = new Money();
        reward.amount = amount;
        reward.currency = currency;
        return money.format(reward);
    }
}

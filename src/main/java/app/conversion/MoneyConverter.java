package app.conversion;

import app.api2.ApiMoney;
import app.messages.Money;

/**
 * Turns the API's money values into the app's; null stays null.
 */
public final class MoneyConverter {
    private MoneyConverter() {
    }

    public static Money convert(ApiMoney apiMoney) {
        if (apiMoney == null) {
            return null;
        }
        Money money = new Money(apiMoney.amount, apiMoney.currency);
        money.formattedName = apiMoney.formattedName;
        return money;
    }
}

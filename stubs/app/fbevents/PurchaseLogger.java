// Stand-in for the Facebook SDK's app events logger (com.facebook.appevents.AppEventsLoggerImpl),
// under the name the app's code uses: keeps the purchase events it is given.
package app.fbevents;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

public class PurchaseLogger {

    /** The log tag of the events logger. */
    public static final String logTag = "AppEventsLoggerImpl";

    /** One logged purchase. */
    public static final class Purchase {
        public final BigDecimal amount;
        public final Currency currency;
        public final Bundle params;
        public final boolean implicit;

        Purchase(BigDecimal amount, Currency currency, Bundle params, boolean implicit) {
            this.amount = amount;
            this.currency = currency;
            this.params = params;
            this.implicit = implicit;
        }
    }

    private final List<Purchase> purchases = Collections.synchronizedList(new ArrayList<>());

    /**
     * Logs a purchase of the amount in the currency; [implicit] marks a purchase the SDK logged by
     * itself. A null amount or currency is refused, as the SDK does.
     */
    public void logPurchase(BigDecimal amount, Currency currency, Bundle params, boolean implicit) {
        if (amount == null || currency == null) {
            throw new IllegalArgumentException("purchaseAmount and currency cannot be null");
        }
        purchases.add(new Purchase(amount, currency, params == null ? new Bundle() : params, implicit));
    }

    /** The purchases logged so far, oldest first. */
    public List<Purchase> purchases() {
        synchronized (purchases) {
            return new ArrayList<>(purchases);
        }
    }
}

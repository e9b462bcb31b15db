package app.cache;

import android.content.SharedPreferences;

/**
 * The preferences that keep this installation's id (under INSTALLATION_ID_TAG) for payment-account
 * requests.
 */
public final class AddPaymentAccountInfo {
    public final SharedPreferences store;

    public AddPaymentAccountInfo(SharedPreferences store) {
        this.store = store;
    }
}

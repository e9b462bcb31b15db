/*
 * Saves a payment method in preferences under a key chosen by the caller, and builds it back from
 * there. The type code is stored at the key itself. The name is stored at key + "_name". For
 * corporate accounts, two ids are stored at key + "_corporateAccountId" and key + "_merchantId".
 * load and save use the same suffixes, so a change to one suffix must be made in both methods. The
 * store field holds the lookup used for nearby-place addresses; nothing in this class reads it.
 */
package app.accounts;

import java.util.Optional;

import app.api2.CorporateAccountPaymentMethod;
import app.api2.PaymentMethod;
import app.cache.PreferenceStore;
import app.document.Preferences;
import app.messages.EntityId;
import app.messages.PaymentMethodType;

public final class AccountStore {
    /**
     * Every read and write of this class goes through these preferences, except the type code,
     * which save writes straight into the store's editor.
     */
    public final Preferences prefs;
    /**
     * Where a nearby place's address is found (DispatchingSupplier kind 20); until a places source
     * is set, a lookup fails with an error.
     */
    public NearbyPlaceStore store = record -> Sh.t_2.d(new IllegalStateException("No nearby place source for " + record.placeId));

    public AccountStore(Preferences prefs) {
        this.prefs = prefs;
    }

    /** Over the core preferences, as the main screen builds it. */
    public AccountStore(app.storage.PreferenceStorage storage) {
        this(new Preferences(storage.backend));
    }

    /**
     * Returns null when the key holds no code, or when PaymentMethodType.fromCode gives no type
     * for the stored code.
     */
    public PaymentMethod load(String key) {
        PaymentMethodType type = null;
        // -1 is the default for "nothing stored", so a stored code of -1 also reads as absent.
        int paymentMethod = prefs.getInt(key, -1);
        if (paymentMethod != -1) {
            type = PaymentMethodType.fromCode(paymentMethod);
        }
        if (type == null) {
            return null;
        }
        PaymentMethod method = new PaymentMethod(type);
        method.name = prefs.getString(key.concat("_name"), null);
        // For a corporate account, the plain method is wrapped in a CorporateAccountPaymentMethod,
        // given both parsed ids, and returned in place of the plain method.
        if (type == PaymentMethodType.CORPORATE_ACCOUNT) {
            String str = key.concat("_corporateAccountId");
            EntityId corporateAccountId = EntityId.fromString(prefs.getString(str, null));
            str = key.concat("_merchantId");
            EntityId merchantId = EntityId.fromString(prefs.getString(str, null));
            CorporateAccountPaymentMethod corporateAccountPaymentMethod =
                new CorporateAccountPaymentMethod(method);
            corporateAccountPaymentMethod.corporateAccountId = corporateAccountId;
            corporateAccountPaymentMethod.merchantId = merchantId;
            method = corporateAccountPaymentMethod;
        }
        return method;
    }

    /**
     * The caller owns the key. Saving a second method under the same key replaces the first one's
     * entries.
     */
    public void save(PaymentMethod paymentMethod, String key) {
        String code = String.valueOf(paymentMethod.paymentMethodType.code);
        PreferenceStore store = prefs.store;
        store.editor.putString(key, code);
        // Notifies anyone observing this key of the new value.
        Sh.n_2 observer = (ri.o_2) store.subjects.get(key);
        // The store holds a subject only for keys that someone observes. With no subject, nothing
        // is notified, but the code is still written.
        if (observer != null) {
            observer.onNext(Optional.ofNullable(code));
        }
        Preferences preferences = prefs;
        String str = key.concat("_name");
        preferences.putString(str, paymentMethod.name);
        // The cast requires every CORPORATE_ACCOUNT method to be a CorporateAccountPaymentMethod.
        // Both ids must be non-null, because toString is called on them.
        if (paymentMethod.paymentMethodType == PaymentMethodType.CORPORATE_ACCOUNT) {
            CorporateAccountPaymentMethod corporateAccountPaymentMethod =
                (CorporateAccountPaymentMethod) paymentMethod;
            preferences = prefs;
            str = key.concat("_corporateAccountId");
            preferences.putString(str, corporateAccountPaymentMethod.corporateAccountId.toString());
            str = key.concat("_merchantId");
            preferences.putString(str, corporateAccountPaymentMethod.merchantId.toString());
        } else {
            prefs.remove(key.concat("_corporateAccountId"));
            prefs.remove(key.concat("_merchantId"));
        }
    }
}

// Written from its callers (app.di.AppComponent): a binding derived from a repository under a key, with an executor.
package providers;

import di.provider.ProvidedValues;
import di.provider.Provider;

/**
 * Derives one binding (a mapper, store or handler) from a repository: the repository's value
 * under the key its key source gives, when the value is a map keyed that way, else the value
 * itself. The executor is kept for the derived binding's work. Index 7 is the notification
 * repository (the device gate's), made over the message router the key gives. Indices 4, 6, 8 and 9
 * are the top-up graph's repositories over the payment component (the repository), each keeping
 * the holder its key gives, as app.factory3.ServiceFactory builds its repositories of the same
 * index: 4 the transaction store, 6 the receipts, 8 the payment accounts, 9 the limits check.
 */
public final class DerivedProvider implements Provider {
    public final Object repository;
    public final Object key;
    public final Object executor;
    public final int index;

    public DerivedProvider(Object repository, Object key, Object executor, int index) {
        this.repository = repository;
        this.key = key;
        this.executor = executor;
        this.index = index;
    }

    @Override
    public final Object get() {
        if (this.index == 7) {
            // The notification repository (the device gate's): the accounts state over the message
            // router the key gives, the item list the repository gives, and its event streams.
            app.locale.AccountsState accounts = new app.locale.AccountsState((app.locale2.MessageRouter) ProvidedValues.resolve(this.key));
            return new app.flow3.ConfigWrapper(accounts, (app.tasks.ItemListState) ProvidedValues.resolve(this.repository),
                    new app.flow3.ConfigWrapper.Streams(new ri.h_2(), new ri.h_2()));
        }
        Object value = ProvidedValues.resolve(this.repository);
        switch (this.index) {
            case 4:
                return new app.flow3.ChatCursorRepository((app.payments.PaymentApi) value,
                        (app.tasks.ChatCursorHolder) ProvidedValues.resolve(this.key), (app.document.SyncStatusProvider) ProvidedValues.resolve(this.executor));
            case 6:
                return new app.flow3.ReceiptRepository((app.payments.PaymentApi) value,
                        (app.tasks.ChatRoomHolder) ProvidedValues.resolve(this.key), (app.document.SyncStatusProvider) ProvidedValues.resolve(this.executor));
            case 8: {
                // An account's stored data is the holder's value under the account's own reference.
                java.util.Map kept = ((app.tasks.ChatReceiptHolder) ProvidedValues.resolve(this.key)).values;
                return new payments.PaymentAccountRepository((reference, accountReference) -> kept.get(accountReference),
                        (app.locale.PaymentComponent) value);
            }
            case 9:
                return new app.flow3.DraftRepository((app.payments.PaymentApi) value,
                        (app.tasks.ChatDraftHolder) ProvidedValues.resolve(this.key), (app.document.SyncStatusProvider) ProvidedValues.resolve(this.executor));
            default:
                break;
        }
        if (value instanceof java.util.Map) {
            Object derived = ((java.util.Map<?, ?>) value).get(ProvidedValues.resolve(this.key));
            if (derived != null) return derived;
        }
        return value;
    }
}

// Written from its callers: the mobile-money provider repository (ServiceFactory builds it; ProviderLookup, PaymentRouter and TopUpViewModel read it).
package app.flow3;

import java.util.Collections;

import app.document.SyncStatusProvider;
import app.messages.EntityId;
import app.payments.PaymentApi;
import app.rx.Observable2;
import app.tasks.ChatSessionHolder;

/**
 * The mobile-money provider records by entity, held in the session cache it is built with.
 */
public final class Provider2 {

    public final PaymentApi store;
    public final ChatSessionHolder source;
    public final SyncStatusProvider statusSource;

    public Provider2(PaymentApi store, ChatSessionHolder source, SyncStatusProvider statusSource) {
        this.store = store;
        this.source = source;
        this.statusSource = statusSource;
        // The passenger's mobile-money accounts (MTN, M-Pesa, Orange Money: the accounts' onComplete) are kept by their
        // gateway, as the account they pay from (its phone).
        ((app.locale.PaymentComponent) store).onComplete.subscribe((app.functional.ValueConsumer<Object>) account -> {
            app.embedded.EndpointManager details = ((app.holders.account.AccountHolder) account).endpoints;
            String number = account instanceof app.contactaccount.ContactAccount ? ((app.contactaccount.ContactAccount) account).phoneNumber : (String) details.configStore;
            source.values.put(details.urlParser, new app.flocash.FlocashAccount(details, number));
        });
    }

    /** The record cached for the entity as a stream; empty while none is cached. */
    public Observable2 fetch(EntityId id) {
        Object record = source.values.get(id);
        return record == null ? Observable2.fromIterable(Collections.emptyList()) : Observable2.just(record);
    }

    /** fetch, under the name the top-up router requests the provider's record by. */
    public Observable2 request(EntityId id) {
        return fetch(id);
    }
}

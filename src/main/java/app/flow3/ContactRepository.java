/*
 * Serves payment-contact records for a participant from the ChatPresenceHolder's values map. When
 * the map has no entry, it falls back to an add-payment-account request sent over the
 * PaymentComponent's transport, with the response mapped to a result. The constructor subscribes
 * three ContactMapper instances that share that same holder: mode 0 to cancel events, mode 1 to
 * reset events and mode 2 to sync-status events. fetchContact only reads the map, and the mapper
 * actions are what act on it.
 */
package app.flow3;

import java.io.IOException;
import java.util.Objects;

import app.api2.ApiAddPaymentAccountRequest;
import app.tasks.ChatPresenceHolder;
import app.disposable.DisposableSource;
import app.disposables.Disposables;
import app.document.SyncStatusProvider;
import app.locale.PaymentAccountMapper;
import app.locale.PaymentComponent;
import app.messages.EntityId;
import app.messages.ZainCashAccountRequestData;
import app.observable.ObservableToCompletable;
import app.payments.PaymentApi;
import app.rx.Maybe2;
import app.rx.Single2;
import app.request2.TypedRequest;
import app.util4.StringUtils;
import app.single.MappedSingle;
import app.subjects.EventSubject;
import app.flow.FlowUtils;

public final class ContactRepository {

    public final PaymentApi store;
    public final ChatPresenceHolder source;

    /**
     * store must be a PaymentComponent at runtime, because both the constructor and fetchContact
     * cast it; any other PaymentApi fails with ClassCastException.
     */
    public ContactRepository(PaymentApi store, ChatPresenceHolder source, SyncStatusProvider syncObserver) {
        final Disposables disposables = new Disposables(0);
        this.store = store;
        this.source = source;

        // Route contact lifecycle events
        PaymentComponent paymentComponent = (PaymentComponent) store;
        EventSubject cancelSubject = paymentComponent.onCancel;
        // A null holder fails here, before any of the three subscriptions is made.
        Objects.requireNonNull(source);
        // Cancel events must emit TypedRequest values, since mode 0 casts its input to that type.
        ContactMapper tryFetchHandler = new ContactMapper(source, 0);
        DisposableSource cancelSub = FlowUtils.onCompletable(new ObservableToCompletable(cancelSubject, tryFetchHandler)).subscribe();

        EventSubject stopSubject = paymentComponent.onReset;
        // Reset events must emit EntityId values for mode 1's cast; mode 2 ignores what the status
        // stream emits.
        ContactMapper fetchErrorHandler = new ContactMapper(source, 1);
        DisposableSource stopSub = FlowUtils.onCompletable(new ObservableToCompletable(stopSubject, fetchErrorHandler)).subscribe();

        EventSubject periodicSubject = syncObserver.getStatus();
        ContactMapper periodicHandler = new ContactMapper(source, 2);

        disposables.addAll(cancelSub, stopSub, FlowUtils.onCompletable(new ObservableToCompletable(periodicSubject, periodicHandler)).subscribe());
    }

    /**
     * Returns the cached TypedRequest for participantId if there is one, otherwise the mapped
     * network response. Example: a cached entry is emitted as is; an empty slot makes orElse fall
     * through to the addPaymentAccount chain.
     */
    public Single2 fetchContact(EntityId participantId) {
        TypedRequest cached = (TypedRequest) source.values.get(participantId);
        Maybe2 immediate = Maybe2.ofNullable(cached);
        PaymentComponent network = (PaymentComponent) store;
        Objects.requireNonNull(network);

        // Request payment contact from server
        ApiAddPaymentAccountRequest req = new ApiAddPaymentAccountRequest(participantId);
        ZainCashAccountRequestData reqperator = new ZainCashAccountRequestData();

        Single2 fetchChain;
        // Encoding can throw IOException, and the fallback then becomes an error single, so a
        // cached value still wins and only a cache miss surfaces the error.
        try {
            req.requestData = StringUtils.encode(reqperator);
        } catch (IOException e) {
            fetchChain = Single2.error(e);
            return immediate.orElse(fetchChain);
        }

        // The network chain is built on every call, even when the cache already holds a value;
        // orElse only decides which of the two is used.
        Single2 rawResponse = network.messageRouter.transport.addPaymentAccount(req);

        PaymentAccountMapper toResultType = new PaymentAccountMapper(network, 0);
        Single2 mappedResult = FlowUtils.onSingle(new MappedSingle(rawResponse, toResultType, 1));
        fetchChain = mappedResult;
        return immediate.orElse(fetchChain);
    }
}

/*
 * Resolves account credentials by id. A hit in the MapHolder's items map is returned directly. On
 * a miss, an add-payment-account request is encoded, sent through the PaymentComponent's
 * transport, converted, and then passed through a persistence binding. The boolean on
 * fetchCredential picks one of two request-data variants, and each variant has its own response
 * mapper and its own persistence target (accountStore or accountSink). The constructor subscribes
 * CredentialMapper modes 0, 1 and 2 to the component's stop, reset and sync-status streams, and
 * all three share the same holder.
 */
package app.flow3;

import java.io.IOException;
import java.util.Objects;

import app.api2.ApiAddPaymentAccountRequest;
import app.tasks.MapHolder;
import app.holders.endpoint.EndpointHolder;
import app.disposable.DisposableSource;
import app.disposables.Disposables;
import app.document.SyncStatusProvider;
import app.binding.BoundFunction;
import app.locale.PaymentComponent;
import app.locale.PaymentMapper;
import app.locale.PaymentOps;
import app.messages.ApplePayAccountRequestData;
import app.messages.ApplePayStripeAccountRequestData;
import app.messages.EntityId;
import app.observable.ObservableToCompletable;
import app.payments.PaymentApi;
import app.rx.Maybe2;
import app.rx.Single2;
import app.util4.StringUtils;
import app.single.MappedSingle;
import app.storage.AccountSink;
import app.accounts.AccountStore;
import app.subjects.EventSubject;
import app.flow.FlowUtils;

/**
 * Credential cache whose lookups fall back to one of two account request variants, chosen by a
 * flag. It is the account mapper the settings component's services are built with
 * (app.locale2.AppComponent reads the same binding so).
 */
public final class CredentialRepository implements app.accounts.AccountMapper {

    public final PaymentApi store;
    public final MapHolder target;

    /**
     * store must be a PaymentComponent at runtime, since the constructor and both branches of
     * fetchCredential cast it.
     */
    public CredentialRepository(PaymentApi store, MapHolder target, SyncStatusProvider syncSource) {
        final Disposables disposables = new Disposables(0);
        this.store = store;
        this.target = target;

        // Route credential lifecycle events
        PaymentComponent paymentService = (PaymentComponent) store;
        EventSubject stopObservable = paymentService.onStop;
        Objects.requireNonNull(target);
        // Stop events have to emit EndpointHolder values, because mode 0 casts them.
        CredentialMapper storeHandler = new CredentialMapper(target, 0);
        DisposableSource stopSub = FlowUtils.onCompletable(new ObservableToCompletable(stopObservable, storeHandler)).subscribe();

        EventSubject cancelObservable = paymentService.onReset;
        // Reset events have to emit EntityId values, because mode 1 casts them.
        CredentialMapper clearHandler = new CredentialMapper(target, 1);
        DisposableSource cancelSub = FlowUtils.onCompletable(new ObservableToCompletable(cancelObservable, clearHandler)).subscribe();

        EventSubject refreshObservable = syncSource.getStatus();
        // Mode 2 ignores the status value and works only on the holder's items map.
        CredentialMapper refreshHandler = new CredentialMapper(target, 2);

        disposables.addAll(stopSub, cancelSub, FlowUtils.onCompletable(new ObservableToCompletable(refreshObservable, refreshHandler)).subscribe());
    }

    /**
     * Example: with the flag true and no entry for accountId, the result is the response converted
     * by PaymentOps mode 1 and then passed through the accountStore binding. When an
     * EndpointHolder is cached, that holder is emitted instead. The network chain is built on each
     * call either way.
     */
    public Single2 fetchCredential(EntityId accountId, boolean useApple) {
        EndpointHolder cached = (EndpointHolder) target.items.get(accountId);
        Maybe2 immediate = Maybe2.ofNullable(cached);
        Single2 network;

        if (useApple) {
            PaymentComponent service = (PaymentComponent) store;
            Objects.requireNonNull(service);

            ApiAddPaymentAccountRequest reqA = new ApiAddPaymentAccountRequest(accountId);
            ApplePayAccountRequestData reqB = new ApplePayAccountRequestData();
            // An encoding failure replaces the network chain with an error single, so the error
            // reaches the caller only on a cache miss.
            try {
                reqA.requestData = StringUtils.encode(reqB);
            } catch (IOException e) {
                network = Single2.error(e);
                return immediate.orElse(network);
            }

            Single2 rawResponse = service.messageRouter.transport.addPaymentAccount(reqA);

            PaymentOps toContactType = new PaymentOps(1);
            Single2 mapped = FlowUtils.onSingle(new MappedSingle(rawResponse, toContactType, 1));

            AccountStore storage = service.accountStore;
            Objects.requireNonNull(storage);

            // The persister runs as a map step after conversion, so whatever the bound function
            // returns is the value callers receive.
            BoundFunction persister = new BoundFunction(storage, 0x17);
            Single2 persisted = FlowUtils.onSingle(new MappedSingle(mapped, persister, 1));

            network = persisted;
            return immediate.orElse(network);
        } else {
            // Same steps as the other branch, but with the second request-data variant,
            // PaymentMapper mode 3 and the accountSink binding.
            PaymentComponent service = (PaymentComponent) store;
            Objects.requireNonNull(service);

            ApiAddPaymentAccountRequest reqA = new ApiAddPaymentAccountRequest(accountId);
            ApplePayStripeAccountRequestData reqB = new ApplePayStripeAccountRequestData();
            try {
                reqA.requestData = StringUtils.encode(reqB);
            } catch (IOException e) {
                network = Single2.error(e);
                return immediate.orElse(network);
            }

            Single2 rawResponse = service.messageRouter.transport.addPaymentAccount(reqA);

            PaymentMapper toCredentialType = new PaymentMapper(3);
            Single2 mapped = FlowUtils.onSingle(new MappedSingle(rawResponse, toCredentialType, 1));

            // A null accountSink fails the call here, after addPaymentAccount has already been
            // called for this request.
            AccountSink sink = service.accountSink;
            Objects.requireNonNull(sink);

            BoundFunction persister = new BoundFunction(sink, 0x19);
            Single2 persisted = FlowUtils.onSingle(new MappedSingle(mapped, persister, 1));

            network = persisted;
            return immediate.orElse(network);
        }
    }
}

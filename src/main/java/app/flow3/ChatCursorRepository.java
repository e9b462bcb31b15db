// Written from its caller (ServiceFactory case 4): A payment account repository over the chat cursor holder, beside ReceiptRepository.
package app.flow3;

import app.document.SyncStatusProvider;
import app.payments.PaymentApi;
import app.tasks.ChatCursorHolder;

/**
 * A payment account repository over the chat cursor holder: the source it asks, the state it keeps, and the source of the sync status, as the
 * service factory builds it.
 */
public final class ChatCursorRepository implements TransactionStore, ServiceRepository, app.gateways.FawryGateway {
    public final PaymentApi store;
    public final ChatCursorHolder source;
    public final SyncStatusProvider statusSource;

    public ChatCursorRepository(PaymentApi store, ChatCursorHolder source, SyncStatusProvider statusSource) {
        this.store = store;
        this.source = source;
        this.statusSource = statusSource;
        // The passenger's Fawry accounts (the accounts update's onRetry) are kept by their gateway.
        ((app.locale.PaymentComponent) store).onRetry.subscribe((app.functional.ValueConsumer<Object>) account ->
                source.values.put(((app.embedded.EndpointManager) ((util.state.ObservableHolder) account).value).urlParser, account));
    }

    /**
     * The Fawry account kept for the gateway with this id (the holder's value under its id), as a stream; none kept yet
     * (the accounts update that brings a just-linked account may come after the screen asks), those the accounts
     * update brings for the gateway.
     */
    @Override
    public app.rx.Observable2 request(app.messages.EntityId id) {
        return source.values.get(id) != null ? fetch(id) : ((app.locale.PaymentComponent) store).onRetry.filter((app.functional.ValuePredicate) account ->
                id.equals(((app.embedded.EndpointManager) ((util.state.ObservableHolder) account).value).urlParser));
    }

    /** The same, as the top-up's fee and minimum read it (ServiceQuery). */
    @Override
    public app.rx.Observable2 fetch(app.messages.EntityId id) {
        Object kept = source.values.get(id);
        return kept == null ? app.rx.Observable2.fromIterable(java.util.Collections.emptyList()) : app.rx.Observable2.just(kept);
    }

    /**
     * The Fawry account kept for the gateway with this id (the wallet's Fawry check reads this repository,
     * AppComponent's fawryRepository, as its Fawry gateway); empty when none is kept.
     */
    @Override
    public Sh.g_2 lookup(app.messages.EntityId gatewayId) {
        return Sh.g_2.m(source.values.get(gatewayId));
    }
}

// Written from its caller (ServiceFactory case 4): A payment account repository over the chat cursor holder, beside ReceiptRepository.
package app.flow3;

import app.document.SyncStatusProvider;
import app.payments.PaymentApi;
import app.tasks.ChatCursorHolder;

/**
 * A payment account repository over the chat cursor holder: the source it asks, the state it keeps, and the source of the sync status, as the
 * service factory builds it.
 */
public final class ChatCursorRepository implements TransactionStore, app.gateways.FawryGateway {
    public final PaymentApi store;
    public final ChatCursorHolder source;
    public final SyncStatusProvider statusSource;

    public ChatCursorRepository(PaymentApi store, ChatCursorHolder source, SyncStatusProvider statusSource) {
        this.store = store;
        this.source = source;
        this.statusSource = statusSource;
    }

    /** The transaction record kept for the entity (the holder's value under its id), as a stream; empty when none is kept. */
    @Override
    public rx.Flowable2 request(app.messages.EntityId id) {
        Object kept = source.values.get(id);
        return rx.Flowable2.fromIterable(kept == null ? java.util.Collections.emptyList() : java.util.Collections.singletonList(kept));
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

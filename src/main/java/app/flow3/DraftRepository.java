// Written from its callers (ServiceFactory case 9, the wallet's Rahal check: PaymentFlowHandler 12): A payment account repository over the
// chat draft holder, beside ReceiptRepository.
package app.flow3;

import app.document.SyncStatusProvider;
import app.payments.PaymentApi;
import app.tasks.ChatDraftHolder;

/**
 * A payment account repository over the chat draft holder: the source it asks, the state it keeps, and the source of the sync status, as the
 * service factory builds it.
 */
public final class DraftRepository implements LimitChecker, app.gateways.RahalGateway {
    public final PaymentApi store;
    public final ChatDraftHolder source;
    public final SyncStatusProvider statusSource;

    public DraftRepository(PaymentApi store, ChatDraftHolder source, SyncStatusProvider statusSource) {
        this.store = store;
        this.source = source;
        this.statusSource = statusSource;
    }

    /** The limits record kept for the entity (the holder's value under its id), as a stream; empty when none is kept. */
    @Override
    public rx.Flowable2 request(app.messages.EntityId id) {
        Object kept = source.values.get(id);
        return rx.Flowable2.fromIterable(kept == null ? java.util.Collections.emptyList() : java.util.Collections.singletonList(kept));
    }

    /** The Rahal account kept for the gateway with this id (the wallet checks whether one is linked); empty when none is kept. */
    @Override
    public Sh.g_2 lookup(app.messages.EntityId gatewayId) {
        return Sh.g_2.m(source.values.get(gatewayId));
    }
}

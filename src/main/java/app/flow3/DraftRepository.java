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
public final class DraftRepository implements LimitChecker, DetailsRepository, app.gateways.RahalGateway {
    public final PaymentApi store;
    public final ChatDraftHolder source;
    public final SyncStatusProvider statusSource;

    public DraftRepository(PaymentApi store, ChatDraftHolder source, SyncStatusProvider statusSource) {
        this.store = store;
        this.source = source;
        this.statusSource = statusSource;
        // The passenger's Rahal accounts (the accounts update's onTimeout) are kept by their gateway.
        ((app.locale.PaymentComponent) store).onTimeout.subscribe((app.functional.ValueConsumer<Object>) account -> {
            if (account instanceof app.rahal.RahalAccount) {
                source.values.put(((app.rahal.RahalAccount) account).endpoints.urlParser, account);
            }
        });
    }

    /** The Rahal account kept for the gateway with this id, as the top-up shows it (its phone); empty when none is kept. */
    @Override
    public app.rx.Observable2 request(app.messages.EntityId id) {
        Object kept = source.values.get(id);
        return kept == null ? app.rx.Observable2.fromIterable(java.util.Collections.emptyList()) : app.rx.Observable2.just(new app.smartrahal.SmartRahalAccount((app.rahal.RahalAccount) kept));
    }

    /** The Rahal account kept for the gateway with this id (its details: the amounts), as a stream; empty when none is kept. */
    @Override
    public app.rx.Observable2 fetch(app.messages.EntityId id) {
        Object kept = source.values.get(id);
        return kept == null ? app.rx.Observable2.fromIterable(java.util.Collections.emptyList()) : app.rx.Observable2.just(kept);
    }

    /** The Rahal account kept for the gateway with this id (the wallet checks whether one is linked); empty when none is kept. */
    @Override
    public Sh.g_2 lookup(app.messages.EntityId gatewayId) {
        return Sh.g_2.m(source.values.get(gatewayId));
    }
}

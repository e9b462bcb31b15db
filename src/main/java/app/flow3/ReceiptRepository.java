// Written from its callers (ServiceFactory, AppComponent, TopUpViewModel): the GoPay payment account repository, beside TokenRepository.
package app.flow3;

import app.document.SyncStatusProvider;
import app.payments.PaymentApi;
import app.tasks.ChatReceiptHolder;

/**
 * GoPay's account repository: the payment API it asks, the receipts it keeps by id, and the
 * source of the sync status, as the service factory builds it.
 */
public final class ReceiptRepository implements app.gateways.PixGateway {
    public final PaymentApi store;
    public final ChatReceiptHolder source;
    public final SyncStatusProvider statusSource;

    public ReceiptRepository(PaymentApi store, ChatReceiptHolder source, SyncStatusProvider statusSource) {
        this.store = store;
        this.source = source;
        this.statusSource = statusSource;
    }

    /**
     * The account kept for the gateway with this id (AppComponent hands this repository to
     * TopUpService as its Pix gateway); empty when none is kept.
     */
    @Override
    public Sh.g_2 lookup(app.messages.EntityId gatewayId) {
        return Sh.g_2.m(source.values.get(gatewayId));
    }
}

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
    /** The holder whose values it keeps (a ChatReceiptHolder, or the ChatRoomHolder DerivedProvider 6 gives). */
    public final Object source;
    public final SyncStatusProvider statusSource;
    /** The receipts it keeps by id (the holder's values). */
    public final java.util.Map values;

    public ReceiptRepository(PaymentApi store, ChatReceiptHolder source, SyncStatusProvider statusSource) {
        this.store = store;
        this.source = source;
        this.statusSource = statusSource;
        this.values = source.values;
    }

    /** The form the top-up graph's receipts binding builds (DerivedProvider 6, over its key's chat room holder). */
    public ReceiptRepository(PaymentApi store, app.tasks.ChatRoomHolder source, SyncStatusProvider statusSource) {
        this.store = store;
        this.source = source;
        this.statusSource = statusSource;
        this.values = source.values;
    }

    /**
     * The account kept for the gateway with this id (AppComponent hands this repository to
     * TopUpService as its Pix gateway); empty when none is kept.
     */
    @Override
    public Sh.g_2 lookup(app.messages.EntityId gatewayId) {
        return Sh.g_2.m(values.get(gatewayId));
    }
}

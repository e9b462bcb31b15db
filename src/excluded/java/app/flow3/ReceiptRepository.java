// Written from its callers (ServiceFactory, AppComponent, TopUpViewModel): the GoPay payment account repository, beside TokenRepository.
package app.flow3;

import app.document.SyncStatusProvider;
import app.payments.PaymentApi;
import app.tasks.ChatReceiptHolder;

/**
 * GoPay's account repository: the payment API it asks, the receipts it keeps by id, and the
 * source of the sync status, as the service factory builds it.
 */
public final class ReceiptRepository {
    public final PaymentApi store;
    public final ChatReceiptHolder source;
    public final SyncStatusProvider statusSource;

    public ReceiptRepository(PaymentApi store, ChatReceiptHolder source, SyncStatusProvider statusSource) {
        this.store = store;
        this.source = source;
        this.statusSource = statusSource;
    }
}

// Written from its caller (ServiceFactory case 4): A payment account repository over the chat cursor holder, beside ReceiptRepository.
package app.flow3;

import app.document.SyncStatusProvider;
import app.payments.PaymentApi;
import app.tasks.ChatCursorHolder;

/**
 * A payment account repository over the chat cursor holder: the source it asks, the state it keeps, and the source of the sync status, as the
 * service factory builds it.
 */
public final class ChatCursorRepository {
    public final PaymentApi store;
    public final ChatCursorHolder source;
    public final SyncStatusProvider statusSource;

    public ChatCursorRepository(PaymentApi store, ChatCursorHolder source, SyncStatusProvider statusSource) {
        this.store = store;
        this.source = source;
        this.statusSource = statusSource;
    }
}

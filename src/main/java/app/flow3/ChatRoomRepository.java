// Written from its caller (ServiceFactory case 6): A payment account repository over the chat room holder, beside ReceiptRepository.
package app.flow3;

import app.document.SyncStatusProvider;
import app.payments.PaymentApi;
import app.tasks.ChatRoomHolder;

/**
 * A payment account repository over the chat room holder: the source it asks, the state it keeps, and the source of the sync status, as the
 * service factory builds it.
 */
public final class ChatRoomRepository {
    public final PaymentApi store;
    public final ChatRoomHolder source;
    public final SyncStatusProvider statusSource;

    public ChatRoomRepository(PaymentApi store, ChatRoomHolder source, SyncStatusProvider statusSource) {
        this.store = store;
        this.source = source;
        this.statusSource = statusSource;
    }
}

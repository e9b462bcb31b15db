// Written from its caller (ServiceFactory case 7): The accounts repository over the item list state and the accounts state, beside ReceiptRepository.
package app.flow3;

import app.document.SyncStatusProvider;
import app.tasks.ItemListState;
import app.locale.AccountsState;

/**
 * The accounts repository over the item list state and the accounts state: the source it asks, the state it keeps, and the source of the sync status, as the
 * service factory builds it.
 */
public final class AccountsRepository {
    public final ItemListState store;
    public final AccountsState source;
    public final SyncStatusProvider statusSource;

    public AccountsRepository(ItemListState store, AccountsState source, SyncStatusProvider statusSource) {
        this.store = store;
        this.source = source;
        this.statusSource = statusSource;
    }
}

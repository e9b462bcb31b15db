package app.flow3;

import app.locale.AccountsState;
import app.tasks.ItemListState;

/** The passenger's notifications: the state their server traffic runs through, and the local list of items. */
public class NotificationStore {
    public final AccountsState accountsState;
    public final ItemListState itemList;

    public NotificationStore(AccountsState accountsState, ItemListState itemList) {
        this.accountsState = accountsState;
        this.itemList = itemList;
    }
}

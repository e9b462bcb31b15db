package app.flow3;

import app.locale.AccountsState;
import app.tasks.ItemListState;

/** The passenger's notifications: the state their server traffic runs through, and the local list of items. */
public class NotificationStore {
    public final AccountsState accountsState;
    public final ItemListState itemList;
    /** Whether the user has unread notifications, as the server last said (accountsSubject); false until it says. */
    public final ri.b_2 unread = ri.b_2.I(Boolean.FALSE);
    /** The priority messages the server last sent (cardsSubject, PrioNotificationsMessage 1980), as notification items; none until it sends them. */
    public final ri.b_2 priorityMessages = ri.b_2.I(java.util.Collections.emptyList());

    public NotificationStore(AccountsState accountsState, ItemListState itemList) {
        this.accountsState = accountsState;
        this.itemList = itemList;
        accountsState.accountsSubject.d(unread);
        accountsState.cardsSubject.d(priorityMessages);
    }
}

// Written from its callers (NotificationCenterPresenter kind 1): maps the notification store's loading events to the state the screen shows.
package app.flow3;

import app.functional.ValueMapper;

/**
 * Kind 1: the notifications of each loading event of the store's accounts (a page, or one pushed
 * notification) are added to the store's notification list, whose sorted items the screen then shows. Other kinds pass the event on.
 */
public final class NotificationMapper implements ValueMapper {
    public final NotificationStore store;
    public final int kind;

    public NotificationMapper(NotificationStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object event) {
        switch (kind) {
            case 1:
                // The event's notifications go into the store's list, kept newest first, which the screen shows.
                new app.tasks.SortedUpdateTask(store.itemList, (java.util.Collection) event, 0).run();
                return store.itemList.sortedItems.first;
            default:
                return event;
        }
    }
}

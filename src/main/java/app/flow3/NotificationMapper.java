// Written from its callers (NotificationCenterPresenter kind 1): maps the notification store's loading events to the state the screen shows.
package app.flow3;

import app.functional.ValueMapper;

/**
 * Kind 1: each loading event of the store's accounts (a pending page or an error) is mapped to
 * the store's notification list state, which the screen then shows. Other kinds pass the event on.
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
                return store.itemList;
            default:
                return event;
        }
    }
}

package app.flow3;

import app.locale.AccountsState;
import app.tasks.ItemListState;

/**
 * The notification repository the app's device gate holds (the notification center reads it as a
 * NotificationStore, the notification sync plugin by this name): the notifications' server state and
 * local list, and the streams the sync publishes on — every notification event, and each new value.
 */
public final class ConfigWrapper extends NotificationStore {
    public final Streams delegate;

    public ConfigWrapper(AccountsState accountsState, ItemListState itemList, Streams delegate) {
        super(accountsState, itemList);
        this.delegate = delegate;
    }

    /** The subjects a config publishes on: every event, and each new value. */
    public static final class Streams {
        public final ri.h_2 events;
        public final Sh.l valueSubject;

        public Streams(ri.h_2 events, Sh.l valueSubject) {
            this.events = events;
            this.valueSubject = valueSubject;
        }
    }
}

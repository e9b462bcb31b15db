// Written from its caller (app.checkout3.MainMenuPresenter): the state the menu's notifications badge follows, whose tracker publishes each update.
package repositories;

public final class TripRepository {
    /** Follows the notification center; updates replays the latest state. */
    public final Tracker tracker;

    /** updates: the notification repository's unread flag (app.flow3.NotificationStore.unread). */
    public TripRepository(ri.b_2 updates) {
        tracker = new Tracker(updates);
    }

    /** The menu reads the state as whether something new is there to see; FALSE until the server says. */
    public static final class Tracker {
        public final ri.b_2 updates;

        Tracker(ri.b_2 updates) {
            this.updates = updates;
        }
    }
}

// Written from its caller (app.checkout3.MainMenuPresenter): the passenger's trips, whose tracker publishes each update.
package repositories;

public final class TripRepository {
    /** Follows the trips; updates replays the latest trip state. */
    public final Tracker tracker = new Tracker();

    /** The menu reads the state as whether something new is there to see; FALSE until the trips report. */
    public static final class Tracker {
        public final ri.b_2 updates = ri.b_2.I(Boolean.FALSE);
    }
}

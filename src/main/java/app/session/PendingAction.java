package app.session;

/**
 * A piece of work a screen starts and may ask about: running is true while it is under way;
 * close ends it (the home screen's location permission request is one).
 */
public class PendingAction {
    public volatile boolean running;

    /** Ends the work: it no longer counts as under way. */
    public void close() {
        running = false;
    }
}

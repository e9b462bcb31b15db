package app.session;

/**
 * A piece of work a screen starts and may ask about: running is true while it is under way.
 */
public final class PendingAction {
    public volatile boolean running;
}

// Stand-in for play-services-measurement internals under R8's short name (app.ui.api.l1_2): the session tracker of the measurement lifecycle.
package app.ui.api;

/** a ends the session (with the elapsed time); c the timer it cancels. */
public final class l1_2 {
    public final Timer c = new Timer();
    public long lastElapsed = -1L;

    public void a(boolean foreground, boolean force, long elapsed) {
        lastElapsed = elapsed;
    }

    /** The session timer: a() cancels it. */
    public static final class Timer {
        public boolean cancelled;

        public void a() {
            cancelled = true;
        }
    }
}

package Q1;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for facebook-core's AccessTokenManager (shortened Q1.h_2): f is the shared manager, k()
 * gives it; c is the current token, which c(token, save) replaces, and d tells whether a refresh
 * is running.
 */
public class h_2 {
    public static final h_2 f = new h_2();

    public volatile a_2 c;
    public final AtomicBoolean d = new AtomicBoolean();
    /** Whether the current token was set to be saved. */
    public volatile boolean saved;

    public h_2 k() {
        return f;
    }

    public synchronized void c(a_2 token, boolean save) {
        this.c = token;
        this.saved = save;
    }
}

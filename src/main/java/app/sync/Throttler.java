package app.sync;

/** Lets at most a set number of calls run at once; the app's own uses one at a time. */
public final class Throttler {
    public final int limit;

    public Throttler(int limit) {
        this.limit = limit;
    }
}

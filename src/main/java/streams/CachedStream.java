// Written from its caller (app.checkout3.RoutePresenter): a stream of updates with the value to start from before the first update.
package streams;

public final class CachedStream {
    /** Each later value. */
    public final Sh.l updates;
    /** The value as it stands now, which readers start with (updates.C(initial)). */
    public final Object initial;

    public CachedStream(Sh.l updates, Object initial) {
        this.updates = updates;
        this.initial = initial;
    }
}

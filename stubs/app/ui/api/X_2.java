// Stand-in for play-services-measurement internals under R8's short name (app.ui.api.X_2): a stored long preference.
package app.ui.api;

/** A long kept in the preferences: a() reads it (0 until set), b sets it. */
public final class X_2 {
    private long value;

    public long a() {
        return value;
    }

    public void b(long newValue) {
        value = newValue;
    }
}

package app.sync;

/** Work run once in place (inside a transaction or a lock) that gives back a value, or null. */
public interface ValueListener {
    Object call();
}

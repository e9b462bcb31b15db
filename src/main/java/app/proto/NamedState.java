package app.proto;

/**
 * Base of the dialog states a screen shows: each carries the dialog's title as its name (null for
 * a dialog without a title).
 */
public abstract class NamedState {
    public final String name;

    protected NamedState(String name) {
        this.name = name;
    }
}

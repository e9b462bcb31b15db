package app.proto;

/**
 * Base of the dialog states a screen shows: each carries the dialog's title as its name (null for
 * a dialog without a title).
 */
public abstract class NamedState {
    public final String name;
    /** The title (name), under the name the dialog binder reads it by. */
    public final String title;

    protected NamedState(String name) {
        this.name = name;
        this.title = name;
    }
}

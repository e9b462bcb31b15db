package screen;

/**
 * A screen's contract with its view V: what an activity hands its presenter, as the third type
 * argument of its base activity. The versions of the code name it Callbacks, Listener, Presenter,
 * Params, Result or Controller; each of those is a Callbacks, so one bound takes them all.
 */
public final class Screen {
    private Screen() {
    }

    /** The callbacks a screen's presenter gets for a view of type V. */
    public interface Callbacks<V> {
    }

    public interface Listener<V> extends Callbacks<V> {
    }

    public interface Presenter<V> extends Callbacks<V> {
    }

    public interface Params<V> extends Callbacks<V> {
    }

    public interface Result<V> extends Callbacks<V> {
    }

    public interface Controller<V> extends Callbacks<V> {
    }

    /** Where a screen is in its life, as the base activity reports it to onStateChanged. */
    public enum State {
        CREATED,
        STARTED,
        RESUMED,
        PAUSED,
        STOPPED,
        DESTROYED
    }
}

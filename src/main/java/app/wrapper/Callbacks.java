package app.wrapper;

import app.callbacks.ValueCallback;

/** The callbacks a stream gets when its caller gives none of its own. */
public final class Callbacks {
    /** A value (or error) callback with nothing to do; the stream still hands the error on. */
    public static final ValueCallback defaultValueCallback = value -> {
    };

    /** Completion needs nothing done. */
    public static final CompletionCallback defaultCompletion = () -> {
    };

    private Callbacks() {
    }
}

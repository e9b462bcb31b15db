package app.internal;

import app.functional.ThrowingRunnable;

/**
 * Shared no-op callbacks for the stream helpers.
 */
public final class Helpers {

    /** An action that does nothing, for completions that need no follow-up. */
    public static final ThrowingRunnable EMPTY_ACTION = Callbacks.EMPTY_ACTION;

    private Helpers() {
    }
}

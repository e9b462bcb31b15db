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

    /** The value when above zero; else IllegalArgumentException naming it ("bufferSize > 0 required but it was 0"). */
    public static int verifyPositive(int value, String name) {
        return app.checks.Preconditions.verifyPositive(value, name);
    }
}

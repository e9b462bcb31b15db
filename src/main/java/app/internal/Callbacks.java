package app.internal;

import app.functional.ThrowingRunnable;
import app.functional.ValueConsumer;

/**
 * Shared do-nothing callbacks for stream operators: a consumer that ignores its value and an
 * action that does nothing.
 */
public final class Callbacks {
    public static final ValueConsumer EMPTY_CONSUMER = value -> {
    };
    public static final ThrowingRunnable EMPTY_ACTION = () -> {
    };
    /** An error callback that hands the error to the app's stream error handler (FlowErrors). */
    public static final ValueConsumer ERROR_HANDLER = error -> app.flow.FlowErrors.reportError((Throwable) error);

    private Callbacks() {
    }
}

package app.wrapper;

import app.callbacks.ValueCallback;

/** The callbacks a stream gets when its caller gives none of its own. */
public final class Callbacks {
    /** An error nobody handles goes to the current thread's uncaught-exception handler. */
    public static final ValueCallback defaultValueCallback = value -> {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) handler.uncaughtException(thread, (Throwable) value);
    };

    /** Completion needs nothing done. */
    public static final CompletionCallback defaultCompletion = () -> {
    };

    private Callbacks() {
    }
}

package app.flow;

import java.util.function.Consumer;

/**
 * Where the reactive flows put errors that no downstream can take (FlowUtils.reportError and the
 * Sh streams report here): the installed handler, or else the stack trace and the thread's handler.
 */
public final class FlowErrors {

    /** Receives errors that no downstream can take; null prints them and hands them to the thread. */
    public static volatile Consumer<Throwable> errorHandler;

    private FlowErrors() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Takes an error that can't be delivered downstream. A null error is replaced by a
     * NullPointerException so the report itself is never lost.
     */
    public static void reportError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with a null Throwable.");
        }
        Consumer<Throwable> handler = errorHandler;
        if (handler != null) {
            try {
                handler.accept(error);
                return;
            } catch (Throwable failure) {
                // The handler itself failed: both go to the thread below.
                failure.printStackTrace();
                uncaught(failure);
            }
        }
        error.printStackTrace();
        uncaught(error);
    }

    private static void uncaught(Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}

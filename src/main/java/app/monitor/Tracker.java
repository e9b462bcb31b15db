package app.monitor;

import app.platform.Registry;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records uncaught crashes in the registry: start puts a handler in front of the current default
 * handler, which still gets every crash afterwards.
 */
public final class Tracker {
    /** Set once the tracker was started; it is never stopped. */
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private Tracker() {
    }

    public static void start() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            StringWriter trace = new StringWriter();
            error.printStackTrace(new PrintWriter(trace));
            Registry.instance.add("crash in " + thread.getName() + ": " + trace);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}

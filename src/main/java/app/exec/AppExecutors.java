package app.exec;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** The app's shared executors: background runs short work off the main thread, one task at a time. */
public final class AppExecutors {
    private AppExecutors() {
    }

    public static final Executor background = newBackground();

    private static ExecutorService newBackground() {
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, "app-background");
            thread.setDaemon(true);
            return thread;
        };
        return Executors.newSingleThreadExecutor(factory);
    }
}

// Stand-in for datatransport-runtime's ExecutionModule executor factory (shortened to runtime.ExecutorFactory): one background thread for the transport's work.
package runtime;

import app.inject.Factory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Makes the transport's executor: a single daemon thread. */
public final class ExecutorFactory implements Factory<Executor> {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();

    private ExecutorFactory() {
    }

    @Override
    public Executor get() {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "transport-runtime");
            thread.setDaemon(true);
            return thread;
        });
    }
}

package Q4;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for firebase-crashlytics' FirebaseCrashlytics (shortened Q4.c_2): a gives the instance,
 * whose a is the core that keeps custom keys and p its background workers.
 */
public class c_2 {
    /** Stand-in for one background worker: a runs a task on its thread, in order. */
    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "crashlytics-worker");
            thread.setDaemon(true);
            return thread;
        });

        public void a(Runnable task) {
            executor.execute(task);
        }
    }

    /** Stand-in for the crashlytics workers: a is the common one. */
    public static final class Workers {
        public final Worker a = new Worker();
    }

    /** Stand-in for CrashlyticsCore: the custom keys reports carry, and p its workers. */
    public static final class Core {
        public final Map<String, String> customKeys = new ConcurrentHashMap<>();
        public final Workers p = new Workers();
    }

    private static c_2 instance;

    public final Core a = new Core();

    public static synchronized c_2 a() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }
}

// Stand-in for play-services-tflite's runtime initializer (the TfLite.initialize path), under the short names the code uses (app.camera.SessionConfigTask job 6).
package runtime;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Loads the TensorFlow Lite runtime for one key. Initializations still running are kept in
 * pending, by key, so a second caller joins the first. The native runtime is not present here, so
 * the backend's load fails.
 */
public abstract class RuntimeLoader {
    /** Initializations still running, by key (a PendingInit each). */
    public static final HashMap<Object, Object> pending = new HashMap<>();

    public final Object key;
    public final Executor executor;
    public final Backend backend = new Backend();

    protected RuntimeLoader(Object key, Executor executor) {
        this.key = key;
        this.executor = executor;
    }

    /** The runtime's loader: without the native runtime every load fails. */
    public static final class Backend {
        public Task<Void> load(Object options) {
            return Tasks.forException(new IllegalStateException("TensorFlow Lite runtime is not available"));
        }
    }
}

// Stand-in for play-services-tflite's continuation after the runtime loaded, under the short name the code uses (app.camera.SessionConfigTask).
package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import runtime.RuntimeLoader;

/** Once the runtime is loaded the initialization is done: its entry leaves the loader's pending ones. */
public final class LoaderContinuation implements SuccessContinuation<Void, Void> {
    public final RuntimeLoader loader;
    public final int kind;

    public LoaderContinuation(RuntimeLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Void result) {
        synchronized (RuntimeLoader.pending) {
            RuntimeLoader.pending.remove(loader.key);
        }
        return Tasks.forResult(null);
    }
}

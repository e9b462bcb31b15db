// Stand-in for play-services-tflite's listener of a failed initialization, under the short name the code uses (app.camera.SessionConfigTask).
package failures;

import com.google.android.gms.tasks.OnFailureListener;

import runtime.RuntimeLoader;

/** A failed initialization leaves the loader's pending ones, so a later call tries again. */
public final class LoaderFailureListener implements OnFailureListener {
    public final RuntimeLoader loader;
    public final int kind;

    public LoaderFailureListener(RuntimeLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        synchronized (RuntimeLoader.pending) {
            RuntimeLoader.pending.remove(loader.key);
        }
    }
}

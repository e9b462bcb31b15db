// Stand-in for play-services-tflite's adapter of a success callback, under the short name the code uses (app.camera.SessionConfigTask).
package adapters;

/** Runs the callback when the task it listens to succeeds (TaskListener kind 2 runs it). */
public final class SuccessAdapter implements Runnable {
    public final Runnable callback;
    public final int kind;

    public SuccessAdapter(Runnable callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.run();
    }
}

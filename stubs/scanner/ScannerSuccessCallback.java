// Stand-in for stripecardscan's callback of a loaded runtime, under the short name the code uses (app.camera.SessionConfigTask).
package scanner;

/** Tells the scanner its runtime is ready. */
public final class ScannerSuccessCallback implements Runnable {
    public final ScannerActivity activity;
    public final int kind;

    public ScannerSuccessCallback(ScannerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.onRuntimeReady();
    }
}

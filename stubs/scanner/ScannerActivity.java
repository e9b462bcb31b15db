// Stand-in for stripecardscan's scanning activity (the one that loads its TensorFlow Lite model), under the short name the code uses (app.camera.SessionConfigTask job 6).
package scanner;

import android.app.Activity;

/**
 * The card scanner's screen. It scans once the TensorFlow Lite runtime is ready; when the runtime
 * can't be loaded the scan ends cancelled.
 */
public class ScannerActivity extends Activity {
    /** Set once the runtime is loaded. */
    public boolean runtimeReady;

    /** The runtime is loaded: scanning may start. */
    public void onRuntimeReady() {
        runtimeReady = true;
    }

    /** The runtime failed to load: the scan ends cancelled. */
    public void onRuntimeFailed(Exception error) {
        setResult(RESULT_CANCELED);
        finish();
    }
}

// Stand-in for stripecardscan's callback of a runtime that failed to load, under the short name the code uses (app.camera.SessionConfigTask).
package scanner;

import com.google.android.gms.tasks.OnFailureListener;

/** Tells the scanner its runtime failed to load. */
public final class ScannerFailureCallback implements OnFailureListener {
    public final ScannerActivity activity;
    public final int kind;

    public ScannerFailureCallback(ScannerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        activity.onRuntimeFailed(e);
    }
}

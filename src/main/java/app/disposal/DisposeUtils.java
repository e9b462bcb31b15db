// Written from its caller (app.maps.TrackingController): disposes a subscription that may not exist.
package app.disposal;

import app.rx.dispose.DisposableResource;

/** Ends subscriptions. */
public final class DisposeUtils {
    private DisposeUtils() {
    }

    /** Disposes the subscription; a null one is left alone. */
    public static void dispose(DisposableResource subscription) {
        if (subscription != null) {
            subscription.dispose();
        }
    }
}

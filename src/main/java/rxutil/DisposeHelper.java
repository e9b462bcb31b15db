package rxutil;

import app.rx.dispose.DisposableResource;

/** Ends subscriptions that may not have started. */
public final class DisposeHelper {

    private DisposeHelper() {
    }

    /** Disposes the subscription unless it is null or already disposed. */
    public static void dispose(DisposableResource disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}

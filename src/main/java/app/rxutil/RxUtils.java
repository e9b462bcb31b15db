package app.rxutil;

import app.disposables.Cancellable;
import app.rx.dispose.DisposableResource;

/**
 * Helpers for subscription handles.
 */
public final class RxUtils {
    private RxUtils() {
    }

    /**
     * Disposes the handle unless it is null or already disposed; for the fields that hold a
     * subscription only while one runs.
     */
    public static void dispose(Object handle) {
        if (handle == null) {
            return;
        }
        if (handle instanceof Cancellable) {
            Cancellable cancellable = (Cancellable) handle;
            if (!cancellable.isDisposed()) {
                cancellable.dispose();
            }
        } else if (handle instanceof DisposableResource) {
            DisposableResource resource = (DisposableResource) handle;
            if (!resource.isDisposed()) {
                resource.dispose();
            }
        } else {
            throw new IllegalArgumentException("Not a subscription handle: " + handle.getClass().getName());
        }
    }
}

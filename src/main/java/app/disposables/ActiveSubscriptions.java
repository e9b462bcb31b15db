package app.disposables;

import app.rx.dispose.DisposableResource;

/**
 * Helpers for the subscription a component keeps while a request runs.
 */
public final class ActiveSubscriptions {
    private ActiveSubscriptions() {
    }

    /** Disposes the subscription unless it is null or already disposed. */
    public static void dispose(Object subscription) {
        if (subscription == null) {
            return;
        }
        if (subscription instanceof Disposable) {
            Disposable disposable = (Disposable) subscription;
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        } else if (subscription instanceof Cancellable) {
            Cancellable cancellable = (Cancellable) subscription;
            if (!cancellable.isDisposed()) {
                cancellable.dispose();
            }
        } else if (subscription instanceof DisposableResource) {
            DisposableResource resource = (DisposableResource) subscription;
            if (!resource.isDisposed()) {
                resource.dispose();
            }
        } else {
            throw new IllegalArgumentException("Not a subscription: " + subscription.getClass().getName());
        }
    }
}

package app.cleanup;

import app.disposables.Disposable;

/**
 * Ends subscriptions of either handle type, when there is one and it is still running.
 */
public final class Disposer {

    private Disposer() {
    }

    public static void dispose(Object subscription) {
        if (subscription instanceof Disposable) {
            Disposable disposable = (Disposable) subscription;
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        } else if (subscription instanceof Th.c_2) {
            Th.c_2 handle = (Th.c_2) subscription;
            if (!handle.isDisposed()) {
                handle.c();
            }
        }
    }
}

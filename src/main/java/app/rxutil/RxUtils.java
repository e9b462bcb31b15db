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

    /**
     * The maybe with its answer (value, error or completion) handed on on the main thread, as the
     * screens that show it expect.
     */
    public static Sh.g_2 withSchedulers(final Sh.g_2 source) {
        return new Sh.g_2() {
            @Override
            protected void subscribeActual(final Sh.i_2 observer) {
                final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
                source.h(new Sh.i_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        observer.b(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        main.post(() -> observer.onSuccess(value));
                    }

                    @Override
                    public void onError(Throwable error) {
                        main.post(() -> observer.onError(error));
                    }

                    @Override
                    public void onComplete() {
                        main.post(observer::onComplete);
                    }
                });
            }
        };
    }
}

package app.disposal;

import app.disposables.Cancellable;
import app.disposables.Disposable;
import app.disposables.DisposableRef;
import app.rx.dispose.DisposableResource;
import disposables.SubscriptionHandle;

/**
 * The handle of something that holds nothing to release (an empty or failed source, a task that
 * was refused): disposing it does nothing, and it always counts as disposed.
 */
public enum NoOpDisposable implements Disposable, DisposableRef, DisposableResource, SubscriptionHandle, Cancellable {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    @Override
    public void cancel() {
    }

    @Override
    public boolean isCancelled() {
        return true;
    }
}

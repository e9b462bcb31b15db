package app.maybe;

import app.disposables.DisposableHandle;
import app.rx.ResultObserver;
import app.rx.helpers.DisposalHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of an inner source that passes its outcome on to {@link #downstream}; the reference holds
 * the inner subscription, so disposing this disposes the inner source.
 */
public class DelegatingObserver extends AtomicReference<Object> implements DisposableHandle, ResultObserver {
    public final ResultObserver downstream;

    public DelegatingObserver(ResultObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        DisposalHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposalHelper.isDisposed(get());
    }
}

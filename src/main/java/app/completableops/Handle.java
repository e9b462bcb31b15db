package app.completableops;

import app.disposables.Cancellable;
import app.disposables.Disposable;
import app.rx.helpers.DisposalHelper;
import java.util.concurrent.atomic.AtomicReference;

/** The handle a completable operator gives its observer: disposing it ends the current upstream. */
final class Handle extends AtomicReference<Object> implements Disposable {
    private volatile boolean disposed;

    /** Keeps the current upstream handle; one set after disposal is ended at once. */
    void set(Cancellable upstream) {
        if (disposed) {
            if (upstream != null) upstream.dispose();
            return;
        }
        DisposalHelper.replace(this, upstream);
    }

    @Override
    public void dispose() {
        disposed = true;
        Object upstream = getAndSet(DisposalHelper.DISPOSED);
        if (upstream instanceof Cancellable) ((Cancellable) upstream).dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}

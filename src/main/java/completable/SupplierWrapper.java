// Written from its callers (SessionManager2.doSend): a deferred source, built by a supplier when subscribed (kind 0).
package completable;

import app.disposables.Cancellable;
import app.rx.Single;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * Defers to the source its supplier makes on each subscription: a completable (Sh.a_2) or a single;
 * its outcome goes on as this one's. A supplier that throws fails this source with that error.
 */
public final class SupplierWrapper extends Single<Object> {
    public final Vh.k<?> supplier;
    public final int kind;

    public SupplierWrapper(Vh.k<?> supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        Object source;
        try {
            source = supplier.get();
        } catch (Throwable error) {
            observer.onSubscribe(new Handle());
            observer.onError(error);
            return;
        }
        if (source instanceof Sh.a_2) {
            ((Sh.a_2) source).l(new Sh.c_2() {
                @Override
                public void b(Th.c_2 disposable) {
                    observer.onSubscribe(new Cancellable() {
                        @Override
                        public void dispose() {
                            disposable.c();
                        }

                        @Override
                        public boolean isDisposed() {
                            return disposable.isDisposed();
                        }
                    });
                }

                @Override
                public void onComplete() {
                    observer.onComplete();
                }

                @Override
                public void onError(Throwable error) {
                    observer.onError(error);
                }
            });
        } else if (source instanceof Single2) {
            ((Single2) source).subscribe(observer);
        } else {
            observer.onSubscribe(new Handle());
            observer.onError(new IllegalStateException("The supplier made no completable or single: " + source));
        }
    }

    /** The handle given when no source runs. */
    private static final class Handle implements Cancellable {
        private volatile boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}

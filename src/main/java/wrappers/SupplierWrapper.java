package wrappers;

import app.disposables.Cancellable;
import app.rx.SingleObserver;
import app.rx.SingleResult;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;

/**
 * A single built on a stream, chosen by kind. Kind 5: on the stream's first value the mapper gives a
 * completable, and this single completes or fails with it; a stream that ends first completes it.
 */
public final class SupplierWrapper extends SingleResult<Object> {
    public final int kind;
    public final StreamSource source;
    public final Object mapper;

    public SupplierWrapper(int kind, StreamSource source, Object mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        source.subscribe(new StreamObserver() {
            DisposableResource upstream;
            Th.c_2 inner;
            boolean done;

            @Override
            public void onSubscribe(DisposableResource disposable) {
                upstream = disposable;
                observer.onSubscribe(new Cancellable() {
                    boolean disposed;

                    @Override
                    public void dispose() {
                        disposed = true;
                        upstream.dispose();
                        if (inner != null) {
                            inner.c();
                        }
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposed;
                    }
                });
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                done = true;
                upstream.dispose();
                Sh.a_2 completable;
                try {
                    completable = (Sh.a_2) ((Vh.i_2) mapper).apply(value);
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                completable.l(new Sh.c_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        inner = disposable;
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
            }

            @Override
            public void onError(Throwable error) {
                if (!done) {
                    done = true;
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (!done) {
                    done = true;
                    observer.onComplete();
                }
            }
        });
    }
}

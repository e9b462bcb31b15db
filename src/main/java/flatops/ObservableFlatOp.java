package flatops;

import java.util.Objects;

import app.disposables.Cancellable;
import app.rx.Observable;
import app.rx.Observable2;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * The items of the stream that mapper makes of a single's result (kind 0): the source's error, or
 * the mapper's, ends it with that error.
 */
public final class ObservableFlatOp extends Observable2 {
    public final Single2 source;
    public final Object mapper;
    public final int kind;

    public ObservableFlatOp(Single2 source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Link link = new Link();
        observer.onSubscribe(link);
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable handle) {
                link.upstream = handle;
                if (link.disposed) {
                    handle.dispose();
                }
            }

            @Override
            public void onComplete() {
                if (!link.disposed) {
                    observer.onComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (!link.disposed) {
                    observer.onError(error);
                }
            }

            @Override
            public void onSuccess(Object result) {
                if (link.disposed) {
                    return;
                }
                Object stream;
                try {
                    stream = Objects.requireNonNull(Observable.Fn.apply(mapper, result), "The mapper returned a null stream");
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                Observable2.from(stream).subscribeObserver(new StreamObserver() {
                    @Override
                    public void onSubscribe(DisposableResource inner) {
                        link.upstream = inner;
                        if (link.disposed) {
                            inner.dispose();
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        if (!link.disposed) {
                            observer.onNext(value);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!link.disposed) {
                            observer.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!link.disposed) {
                            observer.onComplete();
                        }
                    }
                });
            }
        });
    }

    /** The subscription handed downstream: disposing it ends whichever upstream is running. */
    static final class Link implements DisposableResource {
        volatile boolean disposed;
        volatile DisposableResource upstream;

        @Override
        public void dispose() {
            disposed = true;
            DisposableResource current = upstream;
            if (current != null) {
                current.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}

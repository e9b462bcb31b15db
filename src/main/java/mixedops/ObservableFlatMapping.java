package mixedops;

import app.disposables.Cancellable;
import app.rx.Maybe2;
import app.rx.MaybeStream;
import app.rx.Observable;
import app.rx.Observable2;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;

/**
 * A stream over its source, by kind: 1 turns each value into the stream, maybe or single the
 * mapper gives for it and merges their values as they come; it completes when the source and every
 * inner one have completed, and the first error ends it.
 */
public final class ObservableFlatMapping extends Observable2 {
    public final Observable source;
    public final Object mapper;
    public final int kind;

    public ObservableFlatMapping(Observable source, Object mapper, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("ObservableFlatMapping has no kind " + kind);
        }
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        final java.util.function.Function<Object, Object> toInner = value -> {
            try {
                return toObservable(Observable.Fn.apply(mapper, value));
            } catch (RuntimeException error) {
                throw error;
            } catch (Throwable error) {
                throw new RuntimeException(error);
            }
        };
        source.flatMap(toInner).subscribe(observer);
    }

    /** The inner source as an observable; a null one is an error. */
    static Observable toObservable(Object inner) {
        if (inner == null) {
            throw new NullPointerException("The mapper returned a null source");
        }
        if (inner instanceof Observable) {
            return (Observable) inner;
        }
        if (inner instanceof MaybeStream) {
            return Maybe2.wrap((MaybeStream<Object>) inner).toObservable();
        }
        if (inner instanceof Single2) {
            final Single2<?> single = (Single2<?>) inner;
            return new Observable2() {
                @Override
                public void subscribeActual(StreamObserver observer) {
                    final boolean[] disposed = new boolean[1];
                    final Cancellable[] upstream = new Cancellable[1];
                    observer.onSubscribe(new DisposableResource() {
                        @Override
                        public void dispose() {
                            disposed[0] = true;
                            if (upstream[0] != null) {
                                upstream[0].cancel();
                            }
                        }

                        @Override
                        public boolean isDisposed() {
                            return disposed[0];
                        }
                    });
                    single.subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(Cancellable disposable) {
                            upstream[0] = disposable;
                        }

                        @Override
                        public void onSuccess(Object result) {
                            if (!disposed[0]) {
                                observer.onNext(result);
                                observer.onComplete();
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (!disposed[0]) {
                                observer.onComplete();
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            if (!disposed[0]) {
                                observer.onError(error);
                            }
                        }
                    });
                }
            };
        }
        if (inner instanceof StreamSource) {
            return Observable2.from(inner);
        }
        if (inner instanceof Sh.g_2) {
            // A short-named maybe (the place-pick screen's address lookup): its value, if any.
            return Observable.wrap(inner);
        }
        throw new IllegalStateException("Not a stream, maybe or single: " + inner);
    }
}

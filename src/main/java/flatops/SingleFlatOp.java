package flatops;

import java.util.Objects;

import app.disposables.Cancellable;
import app.rx.Observable;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * A single whose result is the source's result passed through mapper: kind 1 maps it to the new
 * result, kind 0 maps it to another single whose result is passed on. An error of the source or
 * of the mapper ends it with that error.
 */
public final class SingleFlatOp extends Single2 {
    public final Single2 source;
    public final Object mapper;
    public final int kind;

    public SingleFlatOp(Single2 source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        source.subscribe(new SingleObserver() {
            private Cancellable upstream;

            @Override
            public void onSubscribe(Cancellable handle) {
                upstream = handle;
                observer.onSubscribe(new Cancellable() {
                    @Override
                    public void cancel() {
                        Cancellable current = upstream;
                        if (current != null) {
                            current.cancel();
                        }
                    }

                    @Override
                    public boolean isCancelled() {
                        Cancellable current = upstream;
                        return current != null && current.isCancelled();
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

            @Override
            public void onSuccess(Object result) {
                Object mapped;
                try {
                    mapped = Objects.requireNonNull(Observable.Fn.apply(mapper, result), "The mapper returned a null value");
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                if (kind == 1) {
                    observer.onSuccess(mapped);
                } else {
                    ((Single2) mapped).subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(Cancellable inner) {
                            upstream = inner;
                        }

                        @Override
                        public void onComplete() {
                            observer.onComplete();
                        }

                        @Override
                        public void onError(Throwable error) {
                            observer.onError(error);
                        }

                        @Override
                        public void onSuccess(Object value) {
                            observer.onSuccess(value);
                        }
                    });
                }
            }
        });
    }
}

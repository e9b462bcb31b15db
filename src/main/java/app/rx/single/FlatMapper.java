package app.rx.single;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * A single that runs the source, hands its value to mapper and then follows the single mapper
 * makes of it (kind 1, the flat map), or the first item of the stream it makes; a plain value from mapper is emitted as it is. Errors of
 * either single, or thrown by mapper, end it.
 */
public final class FlatMapper extends Single2<Object> {
    public final Single2<?> source;
    public final ValueMapper mapper;
    public final int kind;

    public FlatMapper(Single2<?> source, ValueMapper mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        source.subscribe(new SingleObserver() {
            private Cancellable upstream;

            @Override
            public void onSubscribe(Cancellable disposable) {
                upstream = disposable;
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
            @SuppressWarnings("unchecked")
            public void onSuccess(Object value) {
                Object next;
                try {
                    next = mapper.apply(value);
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                if (next == null) {
                    observer.onError(new NullPointerException("The mapper returned a null value."));
                } else if (next instanceof Single2) {
                    // The inner single's handle replaces the source's, so cancelling reaches it.
                    ((Single2<?>) next).subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(Cancellable disposable) {
                            upstream = disposable;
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
                            observer.onSuccess(result);
                        }
                    });
                } else if (next instanceof app.rx.Observable) {
                    // A stream (the Pix summary's account lookup, ProviderStatus 1) gives its first item; none completes empty.
                    ((app.rx.Observable<?>) next).firstElement().subscribe(new app.rx.MaybeObserver() {
                        @Override
                        public void onSubscribe(Cancellable disposable) {
                            upstream = disposable;
                        }

                        @Override
                        public void onSuccess(Object result) {
                            observer.onSuccess(result);
                        }

                        @Override
                        public void onError(Throwable error) {
                            observer.onError(error);
                        }

                        @Override
                        public void onComplete() {
                            observer.onComplete();
                        }
                    });
                } else {
                    observer.onSuccess(next);
                }
            }
        });
    }
}

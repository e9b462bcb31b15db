package app.singles;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * A single built on another one through a mapper of its value. Kind 0 chains (flat map): the mapper
 * makes the next single of the value and that single's result is emitted; any other kind maps
 * (the mapper's result is emitted). Errors of the source pass unchanged.
 */
public final class SingleTransform extends Single2<Object> {
    public final Single2<?> source;
    public final Object mapper;
    public final int kind;

    public SingleTransform(Single2<?> source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        Serial handle = new Serial();
        observer.onSubscribe(handle);
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                handle.set(disposable);
            }

            @Override
            public void onComplete() {
                if (!handle.isCancelled()) {
                    observer.onComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (!handle.isCancelled()) {
                    observer.onError(error);
                }
            }

            @Override
            public void onSuccess(Object result) {
                if (handle.isCancelled()) {
                    return;
                }
                Object mapped;
                try {
                    mapped = apply(result);
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                if (mapped == null) {
                    observer.onError(new NullPointerException(kind == 0
                            ? "The mapper returned a null single." : "The mapper returned a null value."));
                    return;
                }
                if (kind != 0) {
                    observer.onSuccess(mapped);
                    return;
                }
                ((Single2<?>) mapped).subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        handle.set(disposable);
                    }

                    @Override
                    public void onComplete() {
                        if (!handle.isCancelled()) {
                            observer.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!handle.isCancelled()) {
                            observer.onError(error);
                        }
                    }

                    @Override
                    public void onSuccess(Object value) {
                        if (!handle.isCancelled()) {
                            observer.onSuccess(value);
                        }
                    }
                });
            }
        });
    }

    @SuppressWarnings("unchecked")
    private Object apply(Object value) throws Throwable {
        if (mapper instanceof ValueMapper) {
            return ((ValueMapper<Object, Object>) mapper).apply(value);
        }
        if (mapper instanceof Vh.i_2) {
            return ((Vh.i_2) mapper).apply(value);
        }
        return ((java.util.function.Function<Object, Object>) mapper).apply(value);
    }

    /** The handle of the running single (the source, then the chained one); cancel ends it. */
    static final class Serial implements Cancellable {
        private Cancellable current;
        private boolean cancelled;

        synchronized void set(Cancellable next) {
            if (cancelled) {
                if (next != null) {
                    next.cancel();
                }
                return;
            }
            current = next;
        }

        @Override
        public void cancel() {
            Cancellable toCancel;
            synchronized (this) {
                if (cancelled) {
                    return;
                }
                cancelled = true;
                toCancel = current;
                current = null;
            }
            if (toCancel != null) {
                toCancel.cancel();
            }
        }

        @Override
        public synchronized boolean isCancelled() {
            return cancelled;
        }
    }
}

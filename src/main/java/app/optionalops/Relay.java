// Written for the optional operators (OptionalMapper, OptionalOperator, OptionalFromSingle, ExecutorSource): the shared handle and hand-over steps.
package app.optionalops;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;
import app.rx.Single2;
import app.rx.SingleObserver;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The steps the optional (maybe) operators share: a cancel handle that also cancels the current
 * upstream, applying a mapper of any of the project's function forms, and handing a mapper's
 * result on (a maybe or single is subscribed, null is "no value", anything else is the value).
 */
public final class Relay {

    private Relay() {
    }

    /** A subscription handle; cancelling it cancels the upstream it currently follows. */
    public static final class Handle implements Cancellable {
        final AtomicBoolean cancelled = new AtomicBoolean();
        volatile Cancellable current;

        public void follow(Cancellable upstream) {
            current = upstream;
            if (cancelled.get() && upstream != null) upstream.cancel();
        }

        @Override
        public void cancel() {
            if (cancelled.compareAndSet(false, true)) {
                Cancellable c = current;
                if (c != null) c.cancel();
            }
        }

        @Override
        public boolean isCancelled() {
            return cancelled.get();
        }
    }

    /** Applies a mapper given as a ValueMapper, Vh.i_2, java Function or androidx Function. */
    @SuppressWarnings("unchecked")
    public static Object apply(Object mapper, Object value) throws Throwable {
        if (mapper instanceof ValueMapper) {
            return ((ValueMapper<Object, Object>) mapper).apply(value);
        }
        if (mapper instanceof Vh.i_2) {
            return ((Vh.i_2) mapper).apply(value);
        }
        if (mapper instanceof java.util.function.Function) {
            return ((java.util.function.Function<Object, Object>) mapper).apply(value);
        }
        return ((p2.e_2<Object, Object>) mapper).apply(value);
    }

    /** Calls a supplier given as a ValueSupplier, Callable or java Supplier. */
    public static Object call(Object supplier) throws Exception {
        if (supplier instanceof app.functional.ValueSupplier) {
            return ((app.functional.ValueSupplier) supplier).get();
        }
        if (supplier instanceof Callable) {
            return ((Callable<?>) supplier).call();
        }
        return ((java.util.function.Supplier<?>) supplier).get();
    }

    /**
     * Hands a result on to a maybe observer: a maybe or single is subscribed and its outcome
     * passed on, null completes with no value, anything else is the value.
     */
    public static void emit(Object result, MaybeObserver downstream, Handle handle) {
        if (handle.isCancelled()) return;
        if (result == null) {
            downstream.onComplete();
        } else if (result instanceof MaybeStream) {
            ((MaybeStream<?>) result).subscribe(new MaybeObserver() {
                @Override
                public void onSubscribe(Cancellable disposable) {
                    handle.follow(disposable);
                }

                @Override
                public void onSuccess(Object value) {
                    if (!handle.isCancelled()) downstream.onSuccess(value);
                }

                @Override
                public void onComplete() {
                    if (!handle.isCancelled()) downstream.onComplete();
                }

                @Override
                public void onError(Throwable error) {
                    if (!handle.isCancelled()) downstream.onError(error);
                }
            });
        } else if (result instanceof Single2) {
            ((Single2<?>) result).subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(Cancellable disposable) {
                    handle.follow(disposable);
                }

                @Override
                public void onSuccess(Object value) {
                    if (!handle.isCancelled()) downstream.onSuccess(value);
                }

                @Override
                public void onComplete() {
                    if (!handle.isCancelled()) downstream.onComplete();
                }

                @Override
                public void onError(Throwable error) {
                    if (!handle.isCancelled()) downstream.onError(error);
                }
            });
        } else {
            downstream.onSuccess(result);
        }
    }

    /** Hands a result on to a single observer: a single is subscribed, anything else is the value. */
    public static void emit(Object result, SingleObserver downstream, Handle handle) {
        if (handle.isCancelled()) return;
        if (result instanceof Single2) {
            ((Single2<?>) result).subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(Cancellable disposable) {
                    handle.follow(disposable);
                }

                @Override
                public void onSuccess(Object value) {
                    if (!handle.isCancelled()) downstream.onSuccess(value);
                }

                @Override
                public void onComplete() {
                    if (!handle.isCancelled()) downstream.onComplete();
                }

                @Override
                public void onError(Throwable error) {
                    if (!handle.isCancelled()) downstream.onError(error);
                }
            });
        } else if (result == null) {
            downstream.onError(new NullPointerException("The mapper returned a null value"));
        } else {
            downstream.onSuccess(result);
        }
    }

    /** A maybe observer that follows the upstream through the handle and maps its value. */
    public static MaybeObserver mapping(MaybeObserver downstream, Handle handle, Object mapper) {
        return new MaybeObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                handle.follow(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                if (handle.isCancelled()) return;
                Object result;
                try {
                    result = apply(mapper, value);
                } catch (Throwable error) {
                    downstream.onError(error);
                    return;
                }
                emit(result, downstream, handle);
            }

            @Override
            public void onComplete() {
                if (!handle.isCancelled()) downstream.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                if (!handle.isCancelled()) downstream.onError(error);
            }
        };
    }
}

package app.observers;

import app.disposables.Cancellable;
import app.functional.ThrowingRunnable;
import app.functional.ValueConsumer;
import app.rx.CompletableObserver;
import app.rx.SingleObserver;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that hands a stream's outcome to callbacks. Kind 0 takes an error consumer and a
 * completion action; kind 1 (and the two-argument form) a value consumer and an error consumer.
 * At most one outcome is delivered; after dispose none is. await blocks until the outcome.
 * On a stream (the chat's new messages) each value goes to the value consumer until it ends.
 */
public final class CallbackObserver extends AtomicReference<Cancellable> implements SingleObserver, CompletableObserver, Cancellable, app.disposables.Disposable, app.rx.StreamObserver {

    public final int kind;
    public final ValueConsumer onSuccess;
    public final ValueConsumer onError;
    public final ThrowingRunnable onComplete;

    private final CountDownLatch done = new CountDownLatch(1);
    private volatile boolean disposed;
    private volatile boolean terminated;
    private Object value;
    private Throwable error;

    public CallbackObserver(ValueConsumer onSuccess, ValueConsumer onError) {
        this(1, onSuccess, onError);
    }

    public CallbackObserver(int kind, Object first, Object second) {
        this.kind = kind;
        if (kind == 0) {
            this.onSuccess = null;
            this.onError = consumer(first);
            // A plain Runnable (the callbacks' empty action) is taken as the completion action too.
            this.onComplete = second instanceof Runnable && !(second instanceof ThrowingRunnable) ? ((Runnable) second)::run : (ThrowingRunnable) second;
        } else {
            this.onSuccess = consumer(first);
            this.onError = consumer(second);
            this.onComplete = null;
        }
    }

    /** The callback as a value consumer: the stream library's consumers (Vh.f_2) are taken too. */
    private static ValueConsumer consumer(Object callback) {
        if (callback instanceof Vh.f_2 && !(callback instanceof ValueConsumer)) {
            Vh.f_2 library = (Vh.f_2) callback;
            return value -> {
                try {
                    library.accept(value);
                } catch (RuntimeException | Error failure) {
                    throw failure;
                } catch (Throwable failure) {
                    throw new RuntimeException(failure);
                }
            };
        }
        return (ValueConsumer) callback;
    }

    @Override
    public void onSubscribe(Cancellable upstream) {
        if (disposed || terminated) {
            upstream.dispose();
        } else {
            set(upstream);
        }
    }

    /** Set when following a stream: its end is no value, so the value consumer hears nothing then. */
    private volatile boolean stream;

    /** A stream's subscription: disposing this observer disposes it. */
    @Override
    public void onSubscribe(app.rx.dispose.DisposableResource upstream) {
        stream = true;
        if (upstream instanceof Cancellable) {
            onSubscribe((Cancellable) upstream);
        } else {
            onSubscribe(new Cancellable() {
                @Override
                public void dispose() {
                    upstream.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return upstream.isDisposed();
                }
            });
        }
    }

    /** A stream's value goes to the value consumer; a failing consumer ends the subscription with its error. */
    @Override
    public void onNext(Object value) {
        if (disposed || terminated || onSuccess == null) {
            return;
        }
        try {
            onSuccess.accept(value);
        } catch (Throwable failure) {
            Cancellable upstream = getAndSet(null);
            if (upstream != null) {
                upstream.dispose();
            }
            onError(failure);
        }
    }

    @Override
    public void onSuccess(Object result) {
        if (!terminate()) {
            return;
        }
        value = result;
        try {
            if (onSuccess != null) {
                onSuccess.accept(result);
            } else if (onComplete != null) {
                onComplete.run();
            }
        } catch (Throwable failure) {
            uncaught(failure);
        } finally {
            done.countDown();
        }
    }

    @Override
    public void onComplete() {
        if (!terminate()) {
            return;
        }
        try {
            if (onComplete != null) {
                onComplete.run();
            } else if (onSuccess != null && !stream) {
                onSuccess.accept(null);
            }
        } catch (Throwable failure) {
            uncaught(failure);
        } finally {
            done.countDown();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (!terminate()) {
            uncaught(throwable);
            return;
        }
        error = throwable;
        try {
            if (onError != null) {
                onError.accept(throwable);
            } else {
                uncaught(throwable);
            }
        } catch (Throwable failure) {
            uncaught(failure);
        } finally {
            done.countDown();
        }
    }

    /** True for the first outcome only, and only while not disposed. */
    private synchronized boolean terminate() {
        if (terminated || disposed) {
            return false;
        }
        terminated = true;
        set(null);
        return true;
    }

    private static void uncaught(Throwable failure) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, failure);
        }
    }

    /**
     * Blocks until the outcome: returns the value (null on plain completion) or throws the error,
     * wrapped when it is checked.
     */
    public Object await() {
        try {
            done.await();
        } catch (InterruptedException interrupted) {
            dispose();
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for the result.", interrupted);
        }
        Throwable failure = error;
        if (failure != null) {
            if (failure instanceof RuntimeException) {
                throw (RuntimeException) failure;
            }
            if (failure instanceof Error) {
                throw (Error) failure;
            }
            throw new RuntimeException(failure);
        }
        return value;
    }

    @Override
    public void dispose() {
        cancel();
    }

    @Override
    public boolean isDisposed() {
        return isCancelled();
    }

    @Override
    public void cancel() {
        disposed = true;
        Cancellable upstream = getAndSet(null);
        if (upstream != null) {
            upstream.dispose();
        }
        done.countDown();
    }

    /** True once disposed or once the outcome arrived. */
    @Override
    public boolean isCancelled() {
        return disposed || terminated;
    }
}

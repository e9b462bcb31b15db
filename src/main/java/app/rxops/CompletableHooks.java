package app.rxops;

import app.disposables.Cancellable;
import app.functional.ThrowingRunnable;
import app.functional.ValueConsumer;
import app.reactive.Completable2;
import app.rx.CompletableObserver;

import java.util.function.Consumer;

/**
 * A completable that runs hooks around another: onSubscribe gets the subscription handle, onError
 * the error, onComplete runs when the source completes, and afterTerminate runs once the source has
 * ended either way, after the downstream was told.
 */
public final class CompletableHooks extends Completable2 {
    public final Completable2 source;
    public final Object onSubscribe;
    public final Object onError;
    public final Object onComplete;
    public final Object afterTerminate;

    public CompletableHooks(Completable2 source, Object onSubscribe, Object onError, Object onComplete, Object afterTerminate) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.afterTerminate = afterTerminate;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Cancellable handle) {
                try {
                    accept(onSubscribe, handle);
                } catch (Throwable error) {
                    handle.cancel();
                    observer.onSubscribe(handle);
                    observer.onError(error);
                    return;
                }
                observer.onSubscribe(handle);
            }

            @Override
            public void onError(Throwable error) {
                try {
                    accept(onError, error);
                } catch (Throwable hookError) {
                    error.addSuppressed(hookError);
                }
                observer.onError(error);
                finish();
            }

            @Override
            public void onComplete() {
                try {
                    run(onComplete);
                } catch (Throwable error) {
                    observer.onError(error);
                    finish();
                    return;
                }
                observer.onComplete();
                finish();
            }

            private void finish() {
                try {
                    run(afterTerminate);
                } catch (Throwable error) {
                    // Nobody is listening any more: the thread's handler gets the error.
                    Thread current = Thread.currentThread();
                    current.getUncaughtExceptionHandler().uncaughtException(current, error);
                }
            }
        });
    }

    private static void accept(Object hook, Object value) throws Throwable {
        if (hook instanceof ValueConsumer) {
            ((ValueConsumer) hook).accept(value);
        } else if (hook instanceof Consumer) {
            ((Consumer) hook).accept(value);
        } else if (hook instanceof Vh.f_2) {
            ((Vh.f_2) hook).accept(value);
        }
    }

    private static void run(Object hook) throws Throwable {
        if (hook instanceof ThrowingRunnable) {
            ((ThrowingRunnable) hook).run();
        } else if (hook instanceof Vh.a_2) {
            ((Vh.a_2) hook).run();
        } else if (hook instanceof Runnable) {
            ((Runnable) hook).run();
        }
    }
}

// Written from its caller (app.cache.MultiTask kind 3): a single over another that runs side actions at its subscription, its error, its end and after it ended.
package app.operators;

import app.disposables.Cancellable;
import app.functional.ThrowingRunnable;
import app.functional.ValueConsumer;
import app.rx.Single;
import app.rx.SingleObserver;

/**
 * Passes the source's outcome on unchanged and, on the way, hands the subscription to
 * onSubscribe and an error to onError, runs onComplete when the source succeeds or completes,
 * and runs onAfterTerminate once after any outcome has gone on.
 */
public final class RetryingSingle extends Single<Object> {
    public final Single source;
    public final Object onSubscribe;
    public final Object onError;
    public final Object onComplete;
    public final Object onAfterTerminate;

    public RetryingSingle(Single source, Object onSubscribe, Object onError, Object onComplete, Object onAfterTerminate) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                try {
                    accept(onSubscribe, disposable);
                } catch (Throwable failure) {
                    disposable.cancel();
                    observer.onSubscribe(disposable);
                    observer.onError(failure);
                    return;
                }
                observer.onSubscribe(disposable);
            }

            @Override
            public void onComplete() {
                try {
                    run(onComplete);
                } catch (Throwable failure) {
                    observer.onError(failure);
                    afterTerminate();
                    return;
                }
                observer.onComplete();
                afterTerminate();
            }

            @Override
            public void onError(Throwable error) {
                try {
                    accept(onError, error);
                } catch (Throwable failure) {
                    failure.addSuppressed(error);
                    error = failure;
                }
                observer.onError(error);
                afterTerminate();
            }

            @Override
            public void onSuccess(Object result) {
                try {
                    run(onComplete);
                } catch (Throwable failure) {
                    observer.onError(failure);
                    afterTerminate();
                    return;
                }
                observer.onSuccess(result);
                afterTerminate();
            }
        });
    }

    private void afterTerminate() {
        try {
            run(onAfterTerminate);
        } catch (Throwable failure) {
            app.flow.FlowErrors.reportError(failure);
        }
    }

    private static void run(Object action) throws Throwable {
        if (action instanceof ThrowingRunnable) {
            ((ThrowingRunnable) action).run();
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
    }

    @SuppressWarnings("unchecked")
    private static void accept(Object consumer, Object value) {
        if (consumer instanceof ValueConsumer) {
            ((ValueConsumer<Object>) consumer).accept(value);
        } else if (consumer instanceof java.util.function.Consumer) {
            ((java.util.function.Consumer<Object>) consumer).accept(value);
        }
    }
}

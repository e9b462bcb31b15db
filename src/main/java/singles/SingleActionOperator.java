package singles;

import java.util.concurrent.atomic.AtomicBoolean;

import app.disposables.Cancellable;
import app.rx.Single;
import app.rx.SingleObserver;

/**
 * A single that relays its source and then runs an action once (kind 1, doFinally): after the
 * value or the error has gone on, or when the subscription is cancelled first. An action that
 * throws is reported to the thread's uncaught-exception handler, as the outcome has already been
 * delivered.
 */
public final class SingleActionOperator extends Single<Object> {
    public final Single<?> source;
    public final Object action;
    public final int kind;

    public SingleActionOperator(Single<?> source, Object action, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("SingleActionOperator has no kind " + kind);
        }
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        AtomicBoolean ran = new AtomicBoolean();
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable handle) {
                observer.onSubscribe(new Cancellable() {
                    @Override
                    public void cancel() {
                        if (handle != null) handle.cancel();
                        runOnce(ran);
                    }

                    @Override
                    public boolean isCancelled() {
                        return handle != null && handle.isCancelled();
                    }
                });
            }

            @Override
            public void onSuccess(Object result) {
                observer.onSuccess(result);
                runOnce(ran);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
                runOnce(ran);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
                runOnce(ran);
            }
        });
    }

    void runOnce(AtomicBoolean ran) {
        if (!ran.compareAndSet(false, true)) {
            return;
        }
        try {
            SingleCallbacks.run(action);
        } catch (Throwable error) {
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
        }
    }
}

package operators;

import app.disposables.Cancellable;
import app.rx.Single2;
import app.rx.SingleObserver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A single that relays its source and then runs an action once (doFinally): after the value, the
 * error or the completion has gone on, or when the subscription is cancelled first. The kind is
 * its caller's tag. An action that throws is reported to the thread's uncaught-exception handler,
 * as the outcome has already been delivered.
 */
public final class SingleWithAction extends Single2<Object> {
    public final Single2<?> source;
    public final Object action;
    public final int kind;

    public SingleWithAction(Single2<?> source, Object action, int kind) {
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
                        if (handle != null) {
                            handle.cancel();
                        }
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

    private void runOnce(AtomicBoolean ran) {
        if (!ran.compareAndSet(false, true)) {
            return;
        }
        try {
            if (action instanceof Vh.a_2) {
                ((Vh.a_2) action).run();
            } else if (action instanceof io.reactivex.rxjava3.functions.Action) {
                ((io.reactivex.rxjava3.functions.Action) action).run();
            } else if (action instanceof app.functional.ThrowingRunnable) {
                ((app.functional.ThrowingRunnable) action).run();
            } else {
                ((Runnable) action).run();
            }
        } catch (Throwable error) {
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
        }
    }
}

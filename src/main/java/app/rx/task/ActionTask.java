package app.rx.task;

import app.disposables.Cancellable;
import app.rx.Observable;
import app.rx.SingleObserver;
import app.rx.Task;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A task that relays its source and then runs the action once (kind 0), whether it completes,
 * fails or is cancelled first; an action that throws is reported to the uncaught-exception
 * handler, as the outcome has already gone on.
 */
public final class ActionTask extends Task {
    public final Task source;
    public final Object action;
    public final int kind;

    public ActionTask(Task source, Object action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        AtomicBoolean ran = new AtomicBoolean();
        Runnable finish = () -> {
            if (ran.compareAndSet(false, true)) {
                try {
                    Observable.Fn.run(action);
                } catch (Throwable error) {
                    Thread thread = Thread.currentThread();
                    thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
                }
            }
        };
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable upstream) {
                observer.onSubscribe(new Cancellable() {
                    @Override
                    public void dispose() {
                        upstream.cancel();
                        finish.run();
                    }

                    @Override
                    public boolean isDisposed() {
                        return upstream.isCancelled();
                    }
                });
            }

            @Override
            public void onSuccess(Object result) {
                observer.onSuccess(result);
                finish.run();
            }

            @Override
            public void onComplete() {
                observer.onComplete();
                finish.run();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
                finish.run();
            }
        });
    }
}

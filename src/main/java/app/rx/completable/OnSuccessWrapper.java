package app.rx.completable;

import app.disposables.Cancellable;
import app.functional.ThrowingRunnable;
import app.reactive.Completable2;
import app.rx.CompletableObserver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A completable that passes another on and runs an action once it is over, by kind: 1 runs it
 * after completion, after an error, or on cancel, whichever comes first (doFinally).
 */
public final class OnSuccessWrapper extends Completable2 {
    public final Completable2 source;
    public final Object action;
    public final int kind;

    public OnSuccessWrapper(Completable2 source, Object action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        AtomicBoolean ran = new AtomicBoolean();
        Runnable once = () -> {
            if (ran.compareAndSet(false, true)) {
                try {
                    if (action instanceof ThrowingRunnable) {
                        ((ThrowingRunnable) action).run();
                    } else if (action instanceof Vh.a_2) {
                        ((Vh.a_2) action).run();
                    } else {
                        ((Runnable) action).run();
                    }
                } catch (Throwable error) {
                    Thread current = Thread.currentThread();
                    current.getUncaughtExceptionHandler().uncaughtException(current, error);
                }
            }
        };
        source.subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Cancellable handle) {
                observer.onSubscribe(new Cancellable() {
                    @Override
                    public void cancel() {
                        handle.cancel();
                        once.run();
                    }

                    @Override
                    public boolean isCancelled() {
                        return handle.isCancelled();
                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
                once.run();
            }

            @Override
            public void onComplete() {
                observer.onComplete();
                once.run();
            }
        });
    }
}

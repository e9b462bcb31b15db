package app.rx.operators;

import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A stream that relays its source and runs an action once when it is over (kind 2, doFinally):
 * after completion or an error has gone on, or when the subscription is disposed first. An action
 * that throws is reported to the thread's uncaught-exception handler.
 */
public final class StreamWithAction extends Observable2 {
    public final StreamSource source;
    public final Object action;
    public final int kind;

    public StreamWithAction(StreamSource source, Object action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        AtomicBoolean ran = new AtomicBoolean();
        source.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(DisposableResource disposable) {
                observer.onSubscribe(new DisposableResource() {
                    @Override
                    public void dispose() {
                        disposable.dispose();
                        runOnce(ran);
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposable.isDisposed();
                    }
                });
            }

            @Override
            public void onNext(Object value) {
                observer.onNext(value);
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
            if (action instanceof Runnable) {
                ((Runnable) action).run();
            } else if (action instanceof app.map.overlay.ActionRunnable) {
                ((app.map.overlay.ActionRunnable) action).run();
            } else if (action instanceof Vh.a_2) {
                ((Vh.a_2) action).run();
            } else {
                ((app.functional.ThrowingRunnable) action).run();
            }
        } catch (Throwable error) {
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
        }
    }
}

package app.rx.observable;

import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An observable that relays its source and runs the action once when it ends (kind 4): after
 * completion, after an error, or when the subscription is disposed first. An action that throws is
 * reported to the thread's uncaught-exception handler, as the outcome has already gone on.
 */
public final class ObservableWrapper extends Observable {
    public final int kind;
    public final Observable source;
    public final Object action;

    public ObservableWrapper(int kind, Observable source, Object action) {
        this.kind = kind;
        this.source = source;
        this.action = action;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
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
        source.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(DisposableResource disposable) {
                observer.onSubscribe(new DisposableResource() {
                    @Override
                    public void dispose() {
                        disposable.dispose();
                        finish.run();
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
                finish.run();
            }

            @Override
            public void onComplete() {
                observer.onComplete();
                finish.run();
            }
        });
    }
}

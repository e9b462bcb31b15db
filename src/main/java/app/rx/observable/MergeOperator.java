// Written from its caller (app.order.CreateOrderStream, kind 3 with the state action that clears secondOrderStarted): a stream that runs an action once it is over.
package app.rx.observable;

import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Kind 3: passes its source on and runs the action once, after the stream completes or fails,
 * or when it is disposed first (doFinally). An error the action throws goes to the global
 * handler, as the stream has already ended.
 */
public final class MergeOperator extends Observable {
    public final Observable source;
    public final Object action;
    public final int kind;

    public MergeOperator(Observable source, Object action, int kind) {
        if (kind != 3) {
            throw new IllegalArgumentException("MergeOperator has no kind " + kind);
        }
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        AtomicBoolean ran = new AtomicBoolean();
        Runnable runOnce = () -> {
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
                        runOnce.run();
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
                runOnce.run();
            }

            @Override
            public void onComplete() {
                observer.onComplete();
                runOnce.run();
            }
        });
    }
}

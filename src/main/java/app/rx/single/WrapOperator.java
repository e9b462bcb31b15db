// Written from its caller (app.order.CreateOrderStream, whose order chain is built once and followed again on decline): a single that runs its source once and replays the outcome.
package app.rx.single;

import app.disposables.Cancellable;
import app.rx.Observable;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.SingleResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscribes its source for the first subscriber only; every subscriber, earlier or later, gets
 * the one value or error the source gave (cache).
 */
public final class WrapOperator extends SingleResult<Object> {
    public final Single2<?> source;
    private final List<SingleObserver> waiting = new ArrayList<>();
    private boolean started;
    private boolean done;
    private Object value;
    private Throwable error;

    public WrapOperator(Single2<?> source) {
        this.source = source;
    }

    /** This single as a stream: its value then completion, or its error. */
    public Observable toObservable() {
        return asStream();
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        Cancellable handle = new Cancellable() {
            private volatile boolean cancelled;

            @Override
            public void cancel() {
                cancelled = true;
                synchronized (WrapOperator.this) {
                    waiting.remove(observer);
                }
            }

            @Override
            public boolean isCancelled() {
                return cancelled;
            }
        };
        observer.onSubscribe(handle);
        boolean subscribeSource;
        boolean queued;
        synchronized (this) {
            queued = !done;
            if (!done) {
                waiting.add(observer);
                subscribeSource = !started;
                started = true;
            } else {
                subscribeSource = false;
            }
        }
        if (!subscribeSource) {
            synchronized (this) {
                if (queued) {
                    return;
                }
            }
            deliver(observer);
            return;
        }
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
            }

            @Override
            public void onComplete() {
                finish(null, null);
            }

            @Override
            public void onError(Throwable failure) {
                finish(null, failure);
            }

            @Override
            public void onSuccess(Object result) {
                finish(result, null);
            }
        });
    }

    private void finish(Object result, Throwable failure) {
        List<SingleObserver> observers;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            value = result;
            error = failure;
            observers = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (SingleObserver each : observers) {
            deliver(each);
        }
    }

    private void deliver(SingleObserver observer) {
        if (error != null) {
            observer.onError(error);
        } else if (value != null) {
            observer.onSuccess(value);
        } else {
            observer.onComplete();
        }
    }
}

package singles;

import app.disposables.Cancellable;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.SingleResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A single that subscribes to its source once, on the first subscription, and hands that one
 * outcome (value, completion or error) to every subscriber, those waiting and those that come later
 * (cache). A subscriber that cancels only stops hearing; the source run goes on for the others.
 */
public final class CachedSingle extends SingleResult<Object> {
    public final Object source;
    private final List<SingleObserver> waiting = new ArrayList<>();
    private boolean started;
    private boolean done;
    private Object value;
    private Throwable error;

    public CachedSingle(Object source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        Handle handle = new Handle();
        observer.onSubscribe(handle);
        boolean subscribe;
        synchronized (this) {
            if (!done) {
                waiting.add(observer);
                subscribe = !started;
                started = true;
                handle.owner = this;
                handle.observer = observer;
            } else {
                subscribe = false;
            }
        }
        if (handle.owner == null) {
            deliver(observer);
            return;
        }
        if (subscribe) {
            ((Single2<?>) source).subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(Cancellable upstream) {
                }

                @Override
                public void onSuccess(Object result) {
                    finish(result, null);
                }

                @Override
                public void onError(Throwable failure) {
                    finish(null, failure);
                }

                @Override
                public void onComplete() {
                    finish(null, null);
                }
            });
        }
    }

    private void finish(Object result, Throwable failure) {
        List<SingleObserver> observers;
        synchronized (this) {
            value = result;
            error = failure;
            done = true;
            observers = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (SingleObserver observer : observers) {
            deliver(observer);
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

    /** One subscriber's handle: cancelling takes it off the waiting list. */
    static final class Handle implements Cancellable {
        volatile boolean cancelled;
        CachedSingle owner;
        SingleObserver observer;

        @Override
        public void cancel() {
            cancelled = true;
            CachedSingle cache = owner;
            if (cache != null) {
                synchronized (cache) {
                    cache.waiting.remove(observer);
                }
            }
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }
}

package app.events;

import java.util.ArrayList;
import java.util.List;

import app.disposables.Disposable;
import app.rx.Single;
import app.rx.SingleObserver;

/**
 * The shared end of one request that several callers wait for: it hears the request end
 * (onComplete or onError, the first one counts) and, as a Single, hands that end to each
 * subscriber, at once to those that come after it ended.
 */
public final class CompletableObserver extends Single<Object> implements app.rx.CompletableObserver {
    private final List<SingleObserver> waiting = new ArrayList<>();
    private boolean done;
    private Throwable error;

    @Override
    public void subscribeActual(SingleObserver observer) {
        final Handle handle = new Handle(this, observer);
        boolean ended;
        synchronized (this) {
            ended = done;
            if (!ended) {
                waiting.add(observer);
            }
        }
        observer.onSubscribe(handle);
        if (ended && !handle.isDisposed()) {
            deliver(observer);
        }
    }

    /** The request's own handle is not kept: its end arrives once, by onComplete or onError. */
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onComplete() {
        end(null);
    }

    @Override
    public void onError(Throwable error) {
        end(error);
    }

    /** Whether the request has ended. */
    public synchronized boolean isDone() {
        return done;
    }

    private void end(Throwable failure) {
        List<SingleObserver> observers;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            error = failure;
            observers = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (SingleObserver observer : observers) {
            deliver(observer);
        }
    }

    private void deliver(SingleObserver observer) {
        Throwable failure;
        synchronized (this) {
            failure = error;
        }
        if (failure != null) {
            observer.onError(failure);
        } else {
            observer.onComplete();
        }
    }

    private synchronized void remove(SingleObserver observer) {
        waiting.remove(observer);
    }

    /** One subscriber's handle: disposing it stops the end from reaching that subscriber. */
    static final class Handle implements Disposable {
        private final CompletableObserver owner;
        private final SingleObserver observer;
        private volatile boolean disposed;

        Handle(CompletableObserver owner, SingleObserver observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void dispose() {
            disposed = true;
            owner.remove(observer);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}

package app.rx.subjects;

import app.disposables.Cancellable;
import app.rx.Maybe;
import app.rx.MaybeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * A maybe that is also its own source of the one result: observers that subscribe before the
 * result wait for it, later ones get it at once. The first onSuccess, onComplete or onError
 * settles it; later calls are ignored.
 */
public final class ResultSubject extends Maybe {
    private final List<Waiter> waiters = new ArrayList<>();
    private boolean settled;
    private Object value;
    private Throwable error;

    @Override
    public void subscribeActual(MaybeObserver observer) {
        Waiter waiter = new Waiter(observer);
        observer.onSubscribe(waiter);
        synchronized (this) {
            if (!settled) {
                waiters.add(waiter);
                return;
            }
        }
        deliver(waiter);
    }

    public void onSuccess(Object result) {
        if (result == null) {
            onError(new NullPointerException("onSuccess called with a null value."));
            return;
        }
        settle(result, null);
    }

    public void onComplete() {
        settle(null, null);
    }

    public void onError(Throwable failure) {
        settle(null, failure != null ? failure : new NullPointerException("onError called with a null Throwable."));
    }

    public synchronized boolean hasValue() {
        return settled && value != null;
    }

    public synchronized Object getValue() {
        return value;
    }

    public synchronized boolean hasObservers() {
        return !waiters.isEmpty();
    }

    private void settle(Object result, Throwable failure) {
        List<Waiter> toTell;
        synchronized (this) {
            if (settled) {
                return;
            }
            settled = true;
            value = result;
            error = failure;
            toTell = new ArrayList<>(waiters);
            waiters.clear();
        }
        for (Waiter waiter : toTell) {
            deliver(waiter);
        }
    }

    private void deliver(Waiter waiter) {
        if (waiter.cancelled) {
            return;
        }
        if (error != null) {
            waiter.observer.onError(error);
        } else if (value != null) {
            waiter.observer.onSuccess(value);
        } else {
            waiter.observer.onComplete();
        }
    }

    private final class Waiter implements Cancellable {
        final MaybeObserver observer;
        volatile boolean cancelled;

        Waiter(MaybeObserver observer) {
            this.observer = observer;
        }

        @Override
        public void cancel() {
            cancelled = true;
            synchronized (ResultSubject.this) {
                waiters.remove(this);
            }
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }
}

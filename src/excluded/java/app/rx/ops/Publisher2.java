// Written from its callers (app.rx.ops.BufferingOperator makes it; app.locale.PaymentOps kind 11 reads each one): one group of a grouped stream.
package app.rx.ops;

import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of a grouped stream: the items that share key. Items that come before a subscriber
 * are kept and given to each subscriber first, then the later ones as they come.
 */
public final class Publisher2 extends Observable2 {
    public final Object key;
    private final List<Object> items = new ArrayList<>();
    private final List<StreamObserver> observers = new ArrayList<>();
    private boolean done;
    private Throwable error;

    public Publisher2(Object key) {
        this.key = key;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        final boolean[] disposed = new boolean[1];
        observer.onSubscribe(new DisposableResource() {
            @Override
            public void dispose() {
                disposed[0] = true;
                synchronized (Publisher2.this) {
                    observers.remove(observer);
                }
            }

            @Override
            public boolean isDisposed() {
                return disposed[0];
            }
        });
        List<Object> earlier;
        boolean ended;
        Throwable failure;
        synchronized (this) {
            earlier = new ArrayList<>(items);
            ended = done;
            failure = error;
            if (!ended) {
                observers.add(observer);
            }
        }
        for (Object item : earlier) {
            if (disposed[0]) {
                return;
            }
            observer.onNext(item);
        }
        if (ended && !disposed[0]) {
            if (failure != null) {
                observer.onError(failure);
            } else {
                observer.onComplete();
            }
        }
    }

    /** Adds an item of the group and gives it to the subscribers. */
    public void emit(Object item) {
        List<StreamObserver> now;
        synchronized (this) {
            items.add(item);
            now = new ArrayList<>(observers);
        }
        for (StreamObserver observer : now) {
            observer.onNext(item);
        }
    }

    /** Ends the group (with the error, when one is given). */
    public void end(Throwable failure) {
        List<StreamObserver> now;
        synchronized (this) {
            done = true;
            error = failure;
            now = new ArrayList<>(observers);
            observers.clear();
        }
        for (StreamObserver observer : now) {
            if (failure != null) {
                observer.onError(failure);
            } else {
                observer.onComplete();
            }
        }
    }
}

// Written from its callers: one group of a BufferingOperator (its key, and the items that had it); PaymentOps kind 11 reads it.
package app.rx.ops;

import java.util.ArrayList;
import java.util.List;

import app.observable.ResultTemplate;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;

/**
 * A group of items that share a key: as a ResultTemplate it gives the key the group's result is
 * paired with, as a StreamSource it gives its items in the order they came, then completes; as a
 * DataProvider (text.appearance.Mapper 13) its stream is its items as one list once it has ended.
 */
public final class Publisher2 extends ResultTemplate implements StreamSource, app.data.DataProvider {
    public final List<Object> items = new ArrayList<>();
    private final List<StreamObserver> observers = new ArrayList<>();
    private boolean ended;
    private Throwable endError;

    public Publisher2(Object key) {
        super(key);
    }

    @Override
    public Object stream() {
        return app.rx.Observable2.from(this).toList();
    }

    @Override
    public void subscribe(final StreamObserver observer) {
        final boolean[] disposed = new boolean[1];
        observer.onSubscribe(new DisposableResource() {
            @Override
            public void dispose() {
                disposed[0] = true;
                synchronized (observers) {
                    observers.remove(observer);
                }
            }

            @Override
            public boolean isDisposed() {
                return disposed[0];
            }
        });
        List<Object> seen;
        boolean done;
        Throwable error;
        synchronized (observers) {
            seen = new ArrayList<>(items);
            done = ended;
            error = endError;
            if (!done) {
                observers.add(observer);
            }
        }
        for (Object item : seen) {
            if (disposed[0]) {
                return;
            }
            observer.onNext(item);
        }
        if (done && !disposed[0]) {
            if (error != null) {
                observer.onError(error);
            } else {
                observer.onComplete();
            }
        }
    }

    /** One more item with this group's key: kept, and given to the group's observers. */
    public void emit(Object value) {
        List<StreamObserver> current;
        synchronized (observers) {
            if (ended) {
                return;
            }
            items.add(value);
            current = new ArrayList<>(observers);
        }
        for (StreamObserver observer : current) {
            observer.onNext(value);
        }
    }

    /** The end of the group: completes its observers, or fails them with the error when one is given. */
    public void end(Throwable error) {
        List<StreamObserver> current;
        synchronized (observers) {
            if (ended) {
                return;
            }
            ended = true;
            endError = error;
            current = new ArrayList<>(observers);
            observers.clear();
        }
        for (StreamObserver observer : current) {
            if (error != null) {
                observer.onError(error);
            } else {
                observer.onComplete();
            }
        }
    }
}

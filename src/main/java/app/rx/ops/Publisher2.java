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
 * paired with, as a StreamSource it gives its items in the order they came, then completes.
 */
public final class Publisher2 extends ResultTemplate implements StreamSource {
    public final List<Object> items = new ArrayList<>();

    public Publisher2(Object key) {
        super(key);
    }

    @Override
    public void subscribe(StreamObserver observer) {
        final boolean[] disposed = new boolean[1];
        observer.onSubscribe(new DisposableResource() {
            @Override
            public void dispose() {
                disposed[0] = true;
            }

            @Override
            public boolean isDisposed() {
                return disposed[0];
            }
        });
        for (Object item : new ArrayList<>(items)) {
            if (disposed[0]) {
                return;
            }
            observer.onNext(item);
        }
        if (!disposed[0]) {
            observer.onComplete();
        }
    }
}
